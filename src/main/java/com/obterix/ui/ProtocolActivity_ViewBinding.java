/*
 * Binds ProtocolActivity's web view, both progress bars and the failure view by id, and forwards
 * back-icon taps to its onClick. unbind nulls those fields and removes the listener, and it throws
 * if called a second time.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;
import com.obterix.ui.view.X5WebView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view2131165299;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an X5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5wv_protocol, "field 'mWebView'", X5WebView.class);
    target.mPageLoadingPb = Utils.findRequiredViewAsType(source, R.id.pb_protocol, "field 'mPageLoadingPb'", ProgressBar.class);
    target.mPageLoadingPbCenter = Utils.findRequiredViewAsType(source, R.id.pb_protocol_center, "field 'mPageLoadingPbCenter'", ProgressBar.class);
    // The failure view is bound as a plain View, with no type check.
    target.mLoadFail = Utils.findRequiredView(source, R.id.iv_protocol_fail, "field 'mLoadFail'");
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    // Debounced, so a quick double tap reaches onClick once.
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
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    // After this line, ProtocolActivity's progress callback sees a null bar and returns early.
    target.mPageLoadingPb = null;
    target.mPageLoadingPbCenter = null;
    target.mLoadFail = null;

    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
