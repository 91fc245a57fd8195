/*
 * Covers the payroll query form and the detail screen. The form validates name, work number and
 * year-month in that order. It picks the month from a date picker with the day column hidden,
 * passes the three values as extras to PayrollDetailActivity, and restores them when reopened.
 * detail() launches the detail screen with those extras and waits for either the record or the
 * no-data text.
 */
package com.obterix.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.base.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PayrollTest extends AppCase {

    /**
     * Builds the intent with the three extras PayrollDetailActivity reads and blocks until one of
     * its two result views becomes visible.
     */
    private static PayrollDetailActivity detail(String name, String workNo, String yMonth) {
        Intent intent = new Intent(App.getInstance(), PayrollDetailActivity.class)
                .putExtra(PayrollDetailActivity.EXTRA_NAME, name)
                .putExtra(PayrollDetailActivity.EXTRA_WORKNO, workNo)
                .putExtra(PayrollDetailActivity.EXTRA_YMONTH, yMonth);
        PayrollDetailActivity detail = Robolectric.buildActivity(PayrollDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.mNoData.getVisibility() == View.VISIBLE || detail.mDataLayout.getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void checksThePicksAMonthAndQueriesThenRestoresTheQuery() {
        PayrollActivity payroll = Robolectric.buildActivity(PayrollActivity.class).setup().get();
        click(payroll, R.id.btn_payroll_query);
        assertEquals("姓名不能为空", toast());
        payroll.mNameEt.setText("王小明");
        click(payroll, R.id.btn_payroll_query);
        assertEquals("工号不能为空", toast());
        payroll.mWorkNoEt.setText("A1001");
        click(payroll, R.id.btn_payroll_query);
        assertEquals("请选择查询年月", toast());

        click(payroll, R.id.btn_payrool_select);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on the current month.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), picker.getDatePicker().getMonth());
        View day = picker.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        assertEquals(View.GONE, day.getVisibility());
        // DatePicker months are zero-based, so 10 is November and the form shows 202611: the year
        // followed by the two-digit month.
        picker.getDatePicker().updateDate(2026, 10, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("202611", payroll.mYMonthTv.getText().toString());

        click(payroll, R.id.btn_payroll_query);
        // The query goes out as an intent, so its extras can be read without starting the detail
        // screen.
        Intent query = shadowOf(payroll).getNextStartedActivity();
        assertEquals("202611", query.getStringExtra(PayrollDetailActivity.EXTRA_YMONTH));
        assertEquals("A1001", query.getStringExtra(PayrollDetailActivity.EXTRA_WORKNO));

        // A new PayrollActivity shows the last query's name, work number and month, so those
        // values outlive the first activity.
        PayrollActivity again = Robolectric.buildActivity(PayrollActivity.class).setup().get();
        assertEquals("王小明", again.mNameEt.getText().toString());
        assertEquals("A1001", again.mWorkNoEt.getText().toString());
        assertEquals("202611", again.mYMonthTv.getText().toString());
    }

    @Test
    public void detailShowsTheRecordOrWhyThereIsNone() {
        PayrollDetailActivity found = detail("王小明", "A1001", "202611");
        assertEquals(View.VISIBLE, found.mDataLayout.getVisibility());
        assertEquals("王小明", found.mName.getText().toString());
        assertEquals("装配一部", found.mCompany.getText().toString());
        // The labels are padded with fixed runs of spaces, and these literals pin that padding as
        // well as the values.
        assertEquals("进厂日期:       2025-03-01", found.mDetail1.getText().toString());
        assertEquals("扣款合计:       510", found.mDetail14.getText().toString());
        assertEquals("实发工资:  ￥4262 元", found.mMoney.getText().toString());

        // A month with no record gives the empty-result text, while a stopped server gives the
        // network failure text in the same view.
        assertEquals("查询到数据为空", detail("王小明", "A1001", "202612").mNoData.getText().toString());
        stopServer();
        assertEquals("网络连接失败，请检查网络", detail("王小明", "A1001", "202611").mNoData.getText().toString());
    }
}
