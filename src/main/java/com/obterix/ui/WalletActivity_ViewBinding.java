/*
 * Wires WalletActivity to its layout: the balance label mTotal is stored in the activity, and the
 * withdraw row, the query row and the back image send taps to its onClick. unbind nulls mTotal and
 * detaches the three listeners, and throws if called again.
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

/**
 * Binds the balance label and routes the withdraw, records and back rows to onClick.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Fields for the clickable views exist only so unbind can detach their listeners.
   */
  private View viewRlWalletWithdraw;
  private View viewRlWalletQuery;
  private View view2131165299;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view covers the whole window, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the field text if the id is missing or not a TextView.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_total, "field 'mTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet_withdraw, "method 'onClick'");
    viewRlWalletWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_query, "method 'onClick'");
    viewRlWalletQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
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
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;

    // After this no tap reaches the activity, since each listener held a reference to it.
    viewRlWalletWithdraw.setOnClickListener(null);
    viewRlWalletWithdraw = null;
    viewRlWalletQuery.setOnClickListener(null);
    viewRlWalletQuery = null;
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
