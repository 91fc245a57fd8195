/*
 * Wires UpgradeDialog for ButterKnife: the constructor fills its content and tip text fields and
 * routes the confirm and cancel buttons to the dialog's onClick with the clicked view, and unbind
 * clears the fields and detaches both listeners so the views no longer refer to the dialog.
 */
package com.obterix.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the upgrade dialog's message and version tip and routes its buttons to onClick.
 */
public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View viewBtnUpgradeConfirm;
  private View viewBtnUpgradeCancel;

  @UiThread
  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_content, "field 'mContent'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upgrade_confirm, "method 'onClick'");
    viewBtnUpgradeConfirm = view;
    // Debouncing drops extra clicks until a posted reset runs, so one tap on confirm reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade_cancel, "method 'onClick'");
    viewBtnUpgradeCancel = view;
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
    UpgradeDialog target = this.target;
    // target is cleared next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mTip = null;

    viewBtnUpgradeConfirm.setOnClickListener(null);
    viewBtnUpgradeConfirm = null;
    viewBtnUpgradeCancel.setOnClickListener(null);
    viewBtnUpgradeCancel = null;
  }
}
