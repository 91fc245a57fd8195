/*
 * Connects WithdrawRecordActivity's annotated fields and click method to views found under the
 * activity's decor view, and undoes that in unbind. The constructor fills mRecyclerView and
 * mNoData and attaches a debouncing click listener to the back arrow that forwards to
 * target.onClick. The arrow view is kept in view2131165299 so unbind can detach that listener.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  private View view2131165299;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text describes the field in ButterKnife's error when the view is missing or of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_record_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record_no_data, "field 'mNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoData = null;

    // Detaching the listener drops the anonymous listener that still refers to the activity.
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
