/*
 * Collects a year-month, work number and name for a payroll query. init refills the fields from
 * the values saved by the last accepted query and seeds the month picker with today's year and
 * month. The picker writes the chosen month into the label as year plus two-digit month. The query
 * button validates the three fields, saves them, and opens PayrollDetailActivity with them as
 * extras.
 */
package com.obterix.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.ui.view.MyChooseMonthDialog;
import com.obterix.util.SPUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

public class PayrollActivity extends BaseActivity {
    @BindView(R.id.et_payroll_yMonth)
    TextView mYMonthTv;
    @BindView(R.id.et_payroll_workNo)
    EditText mWorkNoEt;
    @BindView(R.id.et_payroll_name)
    EditText mNameEt;
    /**
     * mMonth is zero-based, as the picker takes it: set in init, and after a pick it holds the
     * dialog's startMonthOfYear; the label shows that value plus one.
     */
    private int mYear, mMonth;

    @Override
    protected int getRootId() {
        return R.layout.activity_payroll;
    }

    @Override
    protected void init() {
        String yMonth = SPUtil.getString(Constant.SP_YMONTH);
        if (CommonUtil.isNotEmpty(yMonth)) {
            // When nothing is saved, the label keeps its layout text. The query button compares
            // that text with R.string.tip_ymonth to detect that no month was picked.
            mYMonthTv.setText(yMonth);
        }
        String workNo = SPUtil.getString(Constant.SP_WORK_NO);
        if (CommonUtil.isNotEmpty(workNo)) {
            mWorkNoEt.setText(workNo);
        }
        String name = SPUtil.getString(Constant.SP_NAME);
        if (CommonUtil.isNotEmpty(name)) {
            mNameEt.setText(name);
        }
        // The picker starts at the current month even when a saved month is shown in the label.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);

    }

    @OnClick({R.id.iv_setting_back, R.id.btn_payrool_select, R.id.btn_payroll_query})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                onBackPressed();
                break;

            case R.id.btn_payrool_select:
                // Passing mYear and mMonth opens the dialog at the last pick, or at the current
                // month before any pick.
                new MyChooseMonthDialog(this, 0,
                        (startDatePicker, startYear, startMonthOfYear, startDayOfMonth) -> {
                            mYear = startYear;
                            mMonth = startMonthOfYear;
                            // The month is zero-based, so startMonthOfYear 8 is written as "09"
                            // after the year; %02d pads single-digit months so the month part is
                            // always two digits.
                            mYMonthTv.setText(String.format(Locale.CHINESE, "%d%02d", mYear, mMonth + 1));
                        }, mYear, mMonth, 10, false).show();
                break;
            case R.id.btn_payroll_query:
                String wNo = mWorkNoEt.getText().toString();
                String name = mNameEt.getText().toString();
                String yMonth = mYMonthTv.getText().toString();
                // Checks run in the order name, work number, month, so only the first missing
                // field is reported.
                if (CommonUtil.isEmpty(name)) {
                    ToastUtil.showShort("姓名不能为空");
                } else if (CommonUtil.isEmpty(wNo)) {
                    ToastUtil.showShort("工号不能为空");
                } else if (getString(R.string.tip_ymonth).equals(yMonth)) {
                    ToastUtil.showShort("请选择查询年月");
                } else {
                    // The values are saved only after validation passes, so init later restores
                    // the last query that was actually sent.
                    SPUtil.putString(Constant.SP_YMONTH, yMonth);
                    SPUtil.putString(Constant.SP_WORK_NO, wNo);
                    SPUtil.putString(Constant.SP_NAME, name);
                    Intent intent = new Intent(this, PayrollDetailActivity.class);
                    intent.putExtra(PayrollDetailActivity.EXTRA_YMONTH, yMonth);
                    intent.putExtra(PayrollDetailActivity.EXTRA_NAME, name);
                    intent.putExtra(PayrollDetailActivity.EXTRA_WORKNO, wNo);
                    startActivity(intent);
                }
                break;
        }
    }
}
