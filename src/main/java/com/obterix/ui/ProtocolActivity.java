/*
 * Shows a web page in an X5WebView with a top progress bar and a centre spinner, or a failure
 * image when there is no network. init first sets up the top bar. It then either stops at the
 * offline state or installs a progress callback and starts loading. The callback hides both bars
 * once progress reaches 100. The back key steps through web history before leaving, and the web
 * view is destroyed before the activity.
 */
package com.obterix.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.ui.view.X5WebView;
import com.major.base.log.LogUtil;
import com.major.base.util.NetworkUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.pb_protocol)
    ProgressBar mPageLoadingPb;

    @BindView(R.id.pb_protocol_center)
    ProgressBar mPageLoadingPbCenter;

    @BindView(R.id.x5wv_protocol)
    X5WebView mWebView;

    @BindView(R.id.iv_protocol_fail)
    View mLoadFail;

    @Override
    protected int getRootId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void init() {
        // The max and the drawable are set before any early return, so the bar is ready on either
        // path.
        initProgressBar();
        // When offline, the centre spinner is hidden and the failure view shown, and no page load
        // is attempted.
        if (!NetworkUtils.isConnected()) {
            mPageLoadingPbCenter.setVisibility(View.GONE);
            mLoadFail.setVisibility(View.VISIBLE);
            return;
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView,
                                        String title) {
                LogUtil.i("onReceivedTitle");
                super.onReceivedTitle(webView, title);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                LogUtil.i("onProgressChanged");
                // The bound fields are nulled when bindings are cleared, so a late callback
                // returns here instead of touching views.
                if (mPageLoadingPb == null) {
                    return;
                }
                // At 100 both bars hide. Any lower value shows the top bar again if needed and
                // sets its progress, so 40 fills 40 of the 100 set as max.
                if (progress == 100) {
                    mPageLoadingPbCenter.setVisibility(View.GONE);
                    mPageLoadingPb.setVisibility(View.GONE);
                } else {
                    if (mPageLoadingPb.getVisibility() == View.GONE) {
                        mPageLoadingPb.setVisibility(View.VISIBLE);
                    }
                    mPageLoadingPb.setProgress(progress);
                }

            }
        });
        // Loads a fixed policy page address.
        mWebView.loadUrl("http://www.policy-host.example/obterix-operation/policy/index.html");
        mWebView.requestFocus();
        mPageLoadingPb.setVisibility(View.VISIBLE);
        mPageLoadingPbCenter.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps within the page history only when there is a previous page. Otherwise normal
        // back handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();       //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Releases the web view's resources before the base class teardown.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void initProgressBar() {
        mPageLoadingPb.setMax(100);
        mPageLoadingPb.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
    }

    @OnClick(R.id.iv_setting_back)
    void onClick(View v) {
        onBackPressed();
    }
}
