/*
 * Attaches FindJobFragment's four view fields from an inflated view and clears them again. The
 * constructor looks up each id in source and assigns the view to the matching field on target; the
 * lookups are the required kind, which fail when an id is absent or of the wrong type. unbind sets
 * every field and the stored target to null.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obterix.R;
import com.obterix.ui.view.X5WebView;

public class FindJobFragment_ViewBinding implements Unbinder {
  private FindJobFragment target;

  @UiThread
  public FindJobFragment_ViewBinding(FindJobFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5wv_find_job, "field 'mWebView'", X5WebView.class);
    target.mPageLoadingPb = Utils.findRequiredViewAsType(source, R.id.pb_find_job, "field 'mPageLoadingPb'", ProgressBar.class);
    target.mPageLoadingPbCenter = Utils.findRequiredViewAsType(source, R.id.pb_find_job_center, "field 'mPageLoadingPbCenter'", ProgressBar.class);
    target.mLoadFail = Utils.findRequiredView(source, R.id.iv_find_job_fail, "field 'mLoadFail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPageLoadingPb = null;
    target.mPageLoadingPbCenter = null;
    target.mLoadFail = null;
  }
}
