/*
 * Binds the payroll detail screen's views to fields of PayrollDetailActivity and sends taps on the
 * back icon to its onClick. The constructor finds each view by id under a source view and writes
 * it straight into the activity's fields. The source view defaults to the window's decor view.
 * unbind later nulls those same fields and removes the click listener, so the two calls must run
 * in that order, and unbind may run only once per binding object.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

public class PayrollDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PayrollDetailActivity target;

  /**
   * Holds the back-icon view so unbind can remove the click listener attached to it.
   */
  private View view2131165299;

  @UiThread
  public PayrollDetailActivity_ViewBinding(PayrollDetailActivity target) {
    // Searches from the whole window's decor view, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollDetailActivity_ViewBinding(final PayrollDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView. The quoted text names
    // the field in that error.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record_no_data, "field 'mNoData'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompany'", TextView.class);
    target.mWorkNo = Utils.findRequiredViewAsType(source, R.id.tv_work_no, "field 'mWorkNo'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mYMonth = Utils.findRequiredViewAsType(source, R.id.tv_yMonth, "field 'mYMonth'", TextView.class);
    target.mDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_1, "field 'mDetail1'", TextView.class);
    target.mDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_2, "field 'mDetail2'", TextView.class);
    target.mDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_3, "field 'mDetail3'", TextView.class);
    target.mDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_4, "field 'mDetail4'", TextView.class);
    target.mDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_5, "field 'mDetail5'", TextView.class);
    target.mDetail6 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_6, "field 'mDetail6'", TextView.class);
    target.mDetail7 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_7, "field 'mDetail7'", TextView.class);
    target.mDetail8 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_8, "field 'mDetail8'", TextView.class);
    target.mDetail9 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_9, "field 'mDetail9'", TextView.class);
    target.mDetail10 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_10, "field 'mDetail10'", TextView.class);
    target.mDetail11 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_11, "field 'mDetail11'", TextView.class);
    target.mDetail12 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_12, "field 'mDetail12'", TextView.class);
    target.mDetail13 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_13, "field 'mDetail13'", TextView.class);
    target.mDetail14 = Utils.findRequiredViewAsType(source, R.id.tv_payroll_detail_14, "field 'mDetail14'", TextView.class);
    // The scroll container is bound as a plain View, so its type is not checked.
    target.mDataLayout = Utils.findRequiredView(source, R.id.sv_payroll_detail, "field 'mDataLayout'");
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    // The Butter Knife debouncing listener drops a click that arrives while an earlier one is
    // still being handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollDetailActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity. Any code that reads these fields
    // after unbind sees null.
    target.mNoData = null;
    target.mName = null;
    target.mCompany = null;
    target.mWorkNo = null;
    target.mMoney = null;
    target.mYMonth = null;
    target.mDetail1 = null;
    target.mDetail2 = null;
    target.mDetail3 = null;
    target.mDetail4 = null;
    target.mDetail5 = null;
    target.mDetail6 = null;
    target.mDetail7 = null;
    target.mDetail8 = null;
    target.mDetail9 = null;
    target.mDetail10 = null;
    target.mDetail11 = null;
    target.mDetail12 = null;
    target.mDetail13 = null;
    target.mDetail14 = null;
    target.mDataLayout = null;

    // Removing the listener cuts the link from the view back to the activity.
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
