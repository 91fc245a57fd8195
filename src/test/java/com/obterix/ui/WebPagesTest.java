package com.obterix.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.base.App;
import com.obterix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppCase {

    private static FindJobFragment findJob() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FindJobFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static ShadowWebView web(com.obterix.ui.view.X5WebView x5) {
        return shadowOf((WebView) x5.getView());
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void findJobLoadsTheSiteWithItsJsBridgeAndProgress() {
        FindJobFragment page = findJob();
        ShadowWebView web = web(page.mWebView);
        assertEquals("https://www.jobsite.example/obterix-h5", web.getLastLoadedUrl());

        FindJobFragment.JS js = (FindJobFragment.JS) web.getJavascriptInterface("jsCall");
        assertEquals("0", js.getUserId());
        SPUtil.putString("sp_token", "t");
        SPUtil.putString("sp_user", "{\"userId\":\"10001\"}");
        assertEquals("10001", js.getUserId());
        js.openNewWindow("https://jobs.example/1");
        Intent opened = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("https://jobs.example/1", opened.getStringExtra(DetailActivity.EXTRA_URL));

        web.getWebChromeClient().onProgressChanged((WebView) page.mWebView.getView(), 40);
        assertEquals(40, page.mPageLoadingPb.getProgress());
        web.getWebChromeClient().onProgressChanged((WebView) page.mWebView.getView(), 100);
        assertEquals(View.GONE, page.mPageLoadingPb.getVisibility());
        assertEquals(View.GONE, page.mPageLoadingPbCenter.getVisibility());
    }

    @Test
    public void findJobRoutesLinksByScheme() {
        FindJobFragment page = findJob();
        WebView view = (WebView) page.mWebView.getView();
        ShadowWebView web = shadowOf(view);
        shadowOf(App.getInstance()).checkActivities(true);

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://jobs.example/obterix-h5/"));
        assertEquals("https://jobs.example/obterix-h5/", web.getLastLoadedUrl());
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());

        web.getWebViewClient().shouldOverrideUrlLoading(view, "https://jobs.example/job/7");
        assertEquals("https://jobs.example/job/7",
                shadowOf(page.getActivity()).getNextStartedActivity().getStringExtra(DetailActivity.EXTRA_URL));

        web.getWebViewClient().shouldOverrideUrlLoading(view, "mqqwpa://im/chat");
        assertEquals("请安装QQ或更新到最新版QQ再试试", toast());
    }

    @Test
    public void pagesShowTheFailViewOffline() {
        offline();
        FindJobFragment page = findJob();
        assertEquals(View.VISIBLE, page.mLoadFail.getVisibility());
        assertNull(web(page.mWebView).getLastLoadedUrl());

        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals(View.VISIBLE, protocol.mLoadFail.getVisibility());
        assertNull(web(protocol.mWebView).getLastLoadedUrl());
    }

    @Test
    public void detailLoadsItsUrlShowsTheTitleAndStepsBack() {
        Intent intent = new Intent(App.getInstance(), DetailActivity.class).putExtra(DetailActivity.EXTRA_URL, "https://jobs.example/job/7");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        WebView view = (WebView) detail.mWebView.getView();
        assertEquals("https://jobs.example/job/7", shadowOf(view).getLastLoadedUrl());
        assertEquals("0", ((DetailActivity.JS) shadowOf(view).getJavascriptInterface("jsCall")).getUserId());

        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "普工招聘");
        assertEquals("普工招聘", ((TextView) detail.findViewById(R.id.tv_detail_title)).getText().toString());

        shadowOf(view).setCanGoBack(true);
        detail.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(detail.isFinishing());
        shadowOf(view).setCanGoBack(false);
        click(detail, R.id.iv_setting_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void protocolLoadsThePolicyAndStepsBack() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        WebView view = (WebView) protocol.mWebView.getView();
        assertEquals("http://www.policy-host.example/obterix-operation/policy/index.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).setCanGoBack(true);
        assertTrue(protocol.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }
}
