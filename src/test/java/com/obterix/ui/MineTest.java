/*
 * Checks the mine tab of MainActivity in logged-out and logged-in states. Storage and phone-state
 * permissions are granted before each test. start() builds the activity and keeps its controller
 * so a test can pause and resume it. Preference values under sp_token and sp_user decide what is
 * shown, and opened() reports which activity a click launched.
 */
package com.obterix.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.base.App;
import com.obterix.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppCase {
    /**
     * Kept so a test can drive pause and resume on the same activity instance that start()
     * created.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void grant() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private void start() {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
    }

    private String text(int id) {
        return ((TextView) mMain.findViewById(id)).getText().toString();
    }

    /**
     * Returns the short class name, relative to the app package, of the next started activity, or
     * null when nothing was started. Each call consumes that intent.
     */
    private String opened() {
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void loggedOutShowsPlaceholdersAndGatesTheUserEntries() {
        start();
        assertEquals("未登录", text(R.id.tv_mine_user));
        assertEquals("未登录", text(R.id.tv_mine_id));
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.ll_mine_login).getVisibility());

        // Entries that need a user either toast a login prompt or open nothing. The profile row
        // opens the login screen, and the notice row opens without a login.
        click(mMain, R.id.rl_mine_wallet);
        assertEquals("用户未登录，请先登录", toast());
        click(mMain, R.id.rl_mine_agent);
        assertNull(opened());
        click(mMain, R.id.ll_mine_info);
        assertEquals(".ui.LoginActivity", opened());
        click(mMain, R.id.fl_setting_notice);
        assertEquals(".ui.NoticeActivity", opened());
    }

    @Test
    public void loggedInShowsTheCachedUserThenTheServersCopy() throws Exception {
        // An expired token plus a cached user JSON: the cached nickname must show straight away,
        // with no server reply needed.
        SPUtil.putString("sp_token", "expired");
        SPUtil.putString("sp_user", "{\"userId\":\"10001\",\"nickName\":\"旧昵称\"}");
        start();
        click(mMain, R.id.rb_main_mine);
        assertEquals("旧昵称", text(R.id.tv_mine_user));

        // After a real login, a new activity replaces the cached nickname with the server's copy,
        // shows the prefixed user id and hides the login prompt.
        loginAs("13800138000");
        start();
        waitFor(() -> "小王".equals(text(R.id.tv_mine_user)));
        assertEquals("淘职号:10001", text(R.id.tv_mine_id));
        assertEquals(View.GONE, mMain.findViewById(R.id.ll_mine_login).getVisibility());
        click(mMain, R.id.rl_mine_agent);
        assertEquals(".ui.AgentActivity", opened());
    }

    @Test
    public void reloadsAfterALoginAndAfterTheUserChanged() throws Exception {
        start();
        click(mMain, R.id.btn_mine_login);
        ShadowActivity.IntentForResult login = shadowOf(mMain).getNextStartedActivityForResult();
        String phone = newPhone();
        // The login happens while the login screen is notionally open. Delivering result code 2
        // for that request is what makes the tab reload.
        loginAs(phone);
        shadowOf(mMain).receiveResult(login.intent, 2, null);
        // The expected nickname is 用户 followed by phone.substring(7), the last four of eleven
        // digits; for 13800138000 that suffix is 8000.
        waitFor(() -> ("用户" + phone.substring(7)).equals(text(R.id.tv_mine_user)));

        // Clearing the token, raising App.sUserChanged, then pausing and resuming must reset the
        // tab to the logged-out text without recreating the activity.
        SPUtil.putString("sp_token", "");
        App.sUserChanged = true;
        mController.pause().resume();
        assertEquals("未登录", text(R.id.tv_mine_user));
    }
}
