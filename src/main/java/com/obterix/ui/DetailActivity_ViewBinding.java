/*
 * Wires DetailActivity to its layout: the constructor looks up the progress bars, title, web view
 * and failure view by id and stores them in the activity's fields, and sends taps on the back
 * image to the activity's onClick. unbind undoes both steps and may run only once per binding.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;
import com.obterix.ui.view.X5WebView;

/**
 * Binds the detail page's web view, progress bars, title and failure view and routes the back button to onClick.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Held only so unbind can detach the back listener, which captures the activity.
   */
  private View view2131165299;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view spans the whole window, so setContentView must already have run or every
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the field text, when the id is
    // missing or the view is not of the given type.
    target.mPageLoadingPb = Utils.findRequiredViewAsType(source, R.id.pb_detail, "field 'mPageLoadingPb'", ProgressBar.class);
    target.mPageLoadingPbCenter = Utils.findRequiredViewAsType(source, R.id.pb_detail_center, "field 'mPageLoadingPbCenter'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5wv_detail, "field 'mWebView'", X5WebView.class);
    target.mLoadFail = Utils.findRequiredView(source, R.id.iv_detail_fail, "field 'mLoadFail'");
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
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageLoadingPb = null;
    target.mPageLoadingPbCenter = null;
    target.mTitle = null;
    target.mWebView = null;
    target.mLoadFail = null;

    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
