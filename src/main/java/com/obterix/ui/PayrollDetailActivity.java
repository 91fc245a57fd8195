/*
 * Shows one payroll record. init reads the query values from the intent extras, registers
 * observers on PayrollViewModel's success and failure LiveData, and then calls payrool to send the
 * query. A non-null result hides the placeholder, shows the scroll view, and fills fourteen
 * labelled rows, the header fields and an enlarged net-pay line. A null result or a failure shows
 * a message in the placeholder and does not touch the data layout.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.vm.PayrollViewModel;
import com.major.base.log.LogUtil;

public class PayrollDetailActivity extends BaseActivity {
    @BindView(R.id.tv_company)
    TextView mCompany;
    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_work_no)
    TextView mWorkNo;

    @BindView(R.id.tv_yMonth)
    TextView mYMonth;

    @BindView(R.id.tv_money)
    TextView mMoney;

    @BindView(R.id.tv_payroll_detail_1)
    TextView mDetail1;

    @BindView(R.id.tv_payroll_detail_2)
    TextView mDetail2;

    @BindView(R.id.tv_payroll_detail_3)
    TextView mDetail3;

    @BindView(R.id.tv_payroll_detail_4)
    TextView mDetail4;
    @BindView(R.id.tv_payroll_detail_5)
    TextView mDetail5;
    @BindView(R.id.tv_payroll_detail_6)
    TextView mDetail6;
    @BindView(R.id.tv_payroll_detail_7)
    TextView mDetail7;
    @BindView(R.id.tv_payroll_detail_8)
    TextView mDetail8;
    @BindView(R.id.tv_payroll_detail_9)
    TextView mDetail9;
    @BindView(R.id.tv_payroll_detail_10)
    TextView mDetail10;
    @BindView(R.id.tv_payroll_detail_11)
    TextView mDetail11;
    @BindView(R.id.tv_payroll_detail_12)
    TextView mDetail12;
    @BindView(R.id.tv_payroll_detail_13)
    TextView mDetail13;
    @BindView(R.id.tv_payroll_detail_14)
    TextView mDetail14;

    @BindView(R.id.tv_withdraw_record_no_data)
    TextView mNoData;

    @BindView(R.id.sv_payroll_detail)
    View mDataLayout;

    /**
     * Extra keys shared with PayrollActivity, which fills them when it starts this screen.
     */
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_YMONTH = "extra_ymonth";
    public static final String EXTRA_WORKNO = "extra_workno";

    @Override
    protected int getRootId() {
        return R.layout.activity_payroll_detail;
    }

    @Override
    protected void init() {
        PayrollViewModel viewModel = ViewModelProviders.of(this).get(PayrollViewModel.class);
        viewModel.onSuccess().observe(this, payroll -> {
            if (payroll != null) {
                mNoData.setVisibility(View.GONE);
                mDataLayout.setVisibility(View.VISIBLE);
                set(mDetail1, "进厂日期", payroll.getWorkStartDate());
                set(mDetail2, "工时汇总", payroll.getWorkingHours());
                set(mDetail3, "薪资单价", payroll.getSalaryCost());
                set(mDetail4, "个人卡异", payroll.getPersonE());
                set(mDetail5, "处罚工时", payroll.getPenaltyWorkSummary());
                set(mDetail6, "伙食补贴", payroll.getFoodAllowance());
                set(mDetail7, "应发工资", payroll.getPayable());
                set(mDetail8, "饭卡充值", payroll.getMealCardRecharge());
                set(mDetail9, "水电费    ", payroll.getUtilityFee());
                set(mDetail10, "管理费    ", payroll.getMangementFee());
                set(mDetail11, "预支工资", payroll.getAdvanceSalary());
                set(mDetail12, "个税        ", payroll.getTax());
                set(mDetail13, "保险        ", payroll.getInsurance());
                set(mDetail14, "扣款合计", payroll.getTotalDeduction());
                mName.setText(payroll.getName());
                mCompany.setText(payroll.getDeptNo());
                mWorkNo.setText(payroll.getWorkNo());
                mYMonth.setText(payroll.getYMonth());
                // The prefix has a fixed length, so span start 6 always falls on the second space
                // after the colon. The 2.2x size therefore covers that space, the currency sign,
                // the amount and the space before the last character, while length() - 1 leaves
                // the final character at normal size.
                String temp = "实发工资:  ￥" + payroll.getRealWage() + " 元";
                SpannableStringBuilder textSpan = new SpannableStringBuilder(temp);
                textSpan.setSpan(new RelativeSizeSpan(2.2f), 6, temp.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mMoney.setText(textSpan);
            } else {
                mNoData.setVisibility(View.VISIBLE);
                mNoData.setText("查询到数据为空");
            }
        });
        // The failure value from the view model is shown exactly as it arrives.
        viewModel.onFailure().observe(this, s -> {
            mNoData.setVisibility(View.VISIBLE);
            mNoData.setText(s);
        });
        // getStringExtra returns null for an absent key, and such a null is passed straight into
        // the query.
        String name = getIntent().getStringExtra(EXTRA_NAME);
        String workno = getIntent().getStringExtra(EXTRA_WORKNO);
        String ymonth = getIntent().getStringExtra(EXTRA_YMONTH);
        viewModel.payrool(workno, name, ymonth);
    }

    @OnClick({R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Joins a label and its value with a fixed run of spaces. Some call sites pad short labels
     * with trailing spaces to line them up with four-character ones, and the log line prints each
     * padded length to check that.
     */
    private void set(TextView view, String desc, String tip) {
        LogUtil.i("==## " + desc + " ---> " + desc.length());
        // String.format turns a null value into the text "null" rather than failing.
        view.setText(String.format("%s:       %s", desc, tip));
    }
}
