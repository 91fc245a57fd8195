/*
 * Hosts the job-listing web page in a fragment and routes its navigation. When the device is
 * offline, init hides the center loader, shows the failure view and stops. Otherwise the client
 * loads links ending in obterix-h5/ in place, opens every other http or https link in
 * DetailActivity, and hands other schemes to the system. The chrome client drives the two progress
 * bars, and the JS object exposed as jsCall lets the page read the user id or open a URL in
 * DetailActivity. onKeyDown steps back through page history, and onDestroy destroys the web view.
 */
package com.obterix.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obterix.R;
import com.obterix.base.BaseFragment;
import com.obterix.bean.User;
import com.obterix.ui.view.X5WebView;
import com.obterix.util.ObteRixUtil;
import com.major.base.log.LogUtil;
import com.major.base.util.NetworkUtils;
import com.major.base.util.ToastUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 找工作
 */
@SuppressLint("SetJavaScriptEnabled")
public class FindJobFragment extends BaseFragment {

    @BindView(R.id.pb_find_job)
    ProgressBar mPageLoadingPb;

    @BindView(R.id.pb_find_job_center)
    ProgressBar mPageLoadingPbCenter;

    @BindView(R.id.x5wv_find_job)
    X5WebView mWebView;

    @BindView(R.id.iv_find_job_fail)
    View mLoadFail;

    @Override
    protected int getRootId() {
        return R.layout.fgt_find_job;
    }

    @Override
    protected void init() {
        initProgressBar();
        // Returning here leaves the web view with no clients, no page and no JS interface.
        if (!NetworkUtils.isConnected()) {
            mPageLoadingPbCenter.setVisibility(View.GONE);
            mLoadFail.setVisibility(View.VISIBLE);
            return;
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.w("shouldOverrideUrlLoading " + url);
                if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    // Only a URL ending exactly in obterix-h5/, trailing slash included, stays in
                    // this view; one ending in obterix-h5/jobs/1, for example, opens in
                    // DetailActivity instead.
                    if (url.endsWith("obterix-h5/")) {
                       webView.loadUrl(url);
                    } else {
                        // The url goes under the same key that DetailActivity reads in its init.
                        skipIntent(DetailActivity.class, DetailActivity.EXTRA_URL, url);
                    }
                } else {
                    // A null url also ends up here, where a failure to parse it or start an
                    // activity becomes a toast.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showShort("请安装QQ或更新到最新版QQ再试试");
                        LogUtil.e("shouldOverrideUrlLoading e" + e);
                    }
                }
                // Every URL is consumed here, so the web view never navigates on its own.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtil.i("onPageFinished");
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                LogUtil.i("onReceivedTitle");
                super.onReceivedTitle(webView, title);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                LogUtil.i("onProgressChanged");
                // This follows the same progress rule as DetailActivity: at 100 both bars hide,
                // otherwise the top bar is shown and set to the value.
                if (mPageLoadingPb == null) return;
                if (progress == 100) {
                    mPageLoadingPbCenter.setVisibility(View.GONE);
                    mPageLoadingPb.setVisibility(View.GONE);
                } else {
                    if (mPageLoadingPb.getVisibility() == View.GONE) mPageLoadingPb.setVisibility(View.VISIBLE);

                    mPageLoadingPb.setProgress(progress);
                }
            }
        });

        // The first page is loaded directly rather than through shouldOverrideUrlLoading, so the
        // obterix-h5/ ending check does not apply to it.
        mWebView.loadUrl("https://www.jobsite.example/obterix-h5");
        mWebView.requestFocus();
        // JS is given the host activity so that openNewWindow can start DetailActivity from it.
        mWebView.addJavascriptInterface(new JS(mActivity), "jsCall");

        mPageLoadingPb.setVisibility(View.VISIBLE);
        mPageLoadingPbCenter.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the back key was used to go back in page history; any other key, or back
     * with no history, goes to the base implementation. It runs only when something calls it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void initProgressBar() {
        mPageLoadingPb.setMax(100);
        Drawable drawable = getResources().getDrawable(R.drawable.color_progressbar);
        mPageLoadingPb.setProgressDrawable(drawable);
    }

    /**
     * JS调用JAVA
     */
    final static class JS {
        private Activity mActivity;

        public JS(Activity act) {
            mActivity = act;
        }

        @JavascriptInterface
        public String getUserId() {
            // As in DetailActivity.JS, this returns the string "0" when no user is stored.
            String userId = "0";
            User user = ObteRixUtil.getUser();
            if (user != null) {
                userId = user.getUserId();
            }

            return userId;
        }

        @JavascriptInterface
        public void openNewWindow(String url) {
            LogUtil.w("openNewWindow " + url);
            Intent intent = new Intent(mActivity, DetailActivity.class);
            intent.putExtra(DetailActivity.EXTRA_URL, url);
            mActivity.startActivity(intent);
        }

    }
}
