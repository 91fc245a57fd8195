/*
 * Wires PayrollActivity to its layout: three input views are stored in the activity, and the back
 * image and two buttons send taps to the activity's onClick, which has to branch on the view id.
 * unbind nulls the inputs and detaches the three listeners, and may run once only.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the payroll query fields and routes the picker, query and back buttons to onClick.
 */
public class PayrollActivity_ViewBinding implements Unbinder {
  private PayrollActivity target;

  /**
   * These three fields hold the clickable views solely so unbind can remove their listeners, which
   * capture the activity.
   */
  private View view2131165299;
  private View viewBtnPayroolSelect;
  private View viewBtnPayrollQuery;

  @UiThread
  public PayrollActivity_ViewBinding(PayrollActivity target) {
    // Looks up views across the whole window, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollActivity_ViewBinding(final PayrollActivity target, View source) {
    this.target = target;

    View view;
    // mYMonthTv is looked up as a TextView, so a view of any TextView subclass, EditText included,
    // passes the type check.
    target.mYMonthTv = Utils.findRequiredViewAsType(source, R.id.et_payroll_yMonth, "field 'mYMonthTv'", TextView.class);
    target.mWorkNoEt = Utils.findRequiredViewAsType(source, R.id.et_payroll_workNo, "field 'mWorkNoEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_payroll_name, "field 'mNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    // Debounced: after a tap, taps on any debounced view are ignored until the main thread runs
    // the re-enable task posted by that tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payrool_select, "method 'onClick'");
    viewBtnPayroolSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payroll_query, "method 'onClick'");
    viewBtnPayrollQuery = view;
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
    PayrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYMonthTv = null;
    target.mWorkNoEt = null;
    target.mNameEt = null;

    view2131165299.setOnClickListener(null);
    view2131165299 = null;
    viewBtnPayroolSelect.setOnClickListener(null);
    viewBtnPayroolSelect = null;
    viewBtnPayrollQuery.setOnClickListener(null);
    viewBtnPayrollQuery = null;
  }
}
