/*
 * Displays one web page whose address arrives in the EXTRA_URL extra, with the title bar fed by
 * the page title and two progress bars tracking the load. init sets up the top bar and shows the
 * failure view when offline. It then installs a client that keeps http and https links inside the
 * web view and hands every other scheme to the system, plus a chrome client for the title and
 * progress. Only after that does it load the URL and expose a JS object under the name jsCall.
 * Back presses step through page history before leaving, and onDestroy destroys the web view.
 */
package com.obterix.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.bean.User;
import com.obterix.ui.view.X5WebView;
import com.obterix.util.ObteRixUtil;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.NetworkUtils;
import com.major.base.util.ToastUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class DetailActivity extends BaseActivity {

    /**
     * The key under which callers, FindJobFragment among them, pass the page address.
     */
    public static final String EXTRA_URL = "extra_url";

    @BindView(R.id.pb_detail)
    ProgressBar mPageLoadingPb;

    @BindView(R.id.pb_detail_center)
    ProgressBar mPageLoadingPbCenter;

    @BindView(R.id.tv_detail_title)
    TextView mTitle;

    @BindView(R.id.x5wv_detail)
    X5WebView mWebView;

    @BindView(R.id.iv_detail_fail)
    View mLoadFail;

    @Override
    protected int getRootId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        initProgressBar();
        // Being offline only reveals the failure view here; setup and loading still go ahead
        // below.
        if (!NetworkUtils.isConnected()) {
            mLoadFail.setVisibility(View.VISIBLE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.w("shouldOverrideUrlLoading " + url);
                // A null url goes to the else branch, where any exception from parsing it or
                // starting an activity is caught and turned into a toast.
                if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    webView.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showShort("请安装QQ或更新到最新版QQ再试试");
                        LogUtil.e("shouldOverrideUrlLoading e" + e);
                    }
                }
                // Returning true marks the URL as handled here, so the web view does not navigate
                // on its own beyond the loadUrl above.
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
                LogUtil.i("onReceivedTitle " + title);
                super.onReceivedTitle(webView, title);
                // Empty titles are ignored, so the previous title stays on screen.
                if (CommonUtil.isNotEmpty(title)) {
                    mTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                LogUtil.i("onProgressChanged");
                // Progress updates are skipped if the top bar field is null.
                if (mPageLoadingPb == null) return;
                // At 100 both bars hide. Below that, the top bar is shown again if it was hidden
                // and set to the value; for example, 40 fills 40 of the maximum of 100 set in
                // initProgressBar. The center bar is left as it is.
                if (progress == 100) {
                    mPageLoadingPbCenter.setVisibility(View.GONE);
                    mPageLoadingPb.setVisibility(View.GONE);
                } else {
                    if (mPageLoadingPb.getVisibility() == View.GONE) mPageLoadingPb.setVisibility(View.VISIBLE);

                    mPageLoadingPb.setProgress(progress);
                }
            }
        });

        final String url = getIntent().getStringExtra(EXTRA_URL);
        if (CommonUtil.isNotEmpty(url)) {
            mWebView.loadUrl(url);
            mWebView.requestFocus();
            // Page scripts reach JS.getUserId through the name jsCall.
            mWebView.addJavascriptInterface( new JS(mWebView), "jsCall");

            // The bars are shown only when there is a URL; an empty extra leaves a blank page with
            // no loader.
            mPageLoadingPb.setVisibility(View.VISIBLE);
            mPageLoadingPbCenter.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes back within page history first; the activity closes only when there is no history
        // left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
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
        private X5WebView mWebView;

        public JS(X5WebView wv) {
            mWebView = wv;
        }

        @JavascriptInterface
        public String getUserId() {
            // The page gets the string "0" when no user is stored, and otherwise the stored user's
            // id.
            String userId = "0";
            User user = ObteRixUtil.getUser();
            if (user != null) {
                userId = user.getUserId();
            }
            return userId;
        }
    }

}
