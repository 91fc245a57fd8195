/*
 * Tests the settings screen: the version check and upgrade download, logout, sharing, and rows
 * that open other screens. open() builds a fresh SettingActivity. loggedIn() writes a token and
 * user JSON to preferences, so later opens and clicks see a user. The upgrade test follows the
 * flow from the dialog through DownloadService to the installer intent.
 */
package com.obterix.ui;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.base.App;
import com.obterix.dialog.UpgradeDialog;
import com.obterix.service.DownloadService;
import com.obterix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppCase {

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void loggedIn() {
        SPUtil.putString("sp_token", "t");
        // The share field is the text that the share row sends once a user is logged in.
        SPUtil.putString("sp_user", "{\"userId\":\"10001\",\"share\":\"邀请码 10001\"}");
    }

    private static String opened(SettingActivity settings) {
        // Returns the full class name of the next started activity and consumes that intent.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void upgradeDownloadsTheCheckedApkAndStartsTheInstaller() {
        SettingActivity settings = open();
        // The installed version is shown here and compared with the server's V1.1.0, so a click
        // leads to the upgrade dialog.
        assertEquals("当前版本V1.0.0", settings.mVersion.getText().toString());
        click(settings, R.id.rl_setting_version);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        UpgradeDialog dialog = (UpgradeDialog) ShadowDialog.getLatestDialog();
        assertEquals("最新版本：V1.1.0", ((TextView) dialog.findViewById(R.id.tv_upgrade_tip)).getText().toString());
        click(dialog.findViewById(R.id.btn_upgrade_confirm));
        assertEquals("开始下载新版本", toast());

        // Confirming starts DownloadService. The test then runs that same intent itself through
        // handleIntent, so the download finishes synchronously.
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        // The installer intent is read from the application's shadow, not the activity's, because
        // the service starts it.
        Intent install = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is written to a fixed path under external storage, and the file must be
        // non-empty.
        File apk = new File(Environment.getExternalStorageDirectory() + "/obterix/obterix_download.apk");
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue(apk.length() > 0);

        // Rerunning the same intent with extra_upgrade_crc set to "0" must not start the
        // installer.
        download.putExtra("extra_upgrade_crc", "0");
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void upgradeSaysWhenTheAppIsLatestOrTheCheckFails() {
        // Making the installed versionName equal to the offered one yields the up-to-date toast.
        // Stopping the server then yields the fetch failure toast.
        shadowOf(App.getInstance().getPackageManager()).getInternalMutablePackageInfo("com.obterix").versionName = "1.1.0";
        SettingActivity settings = open();
        click(settings, R.id.rl_setting_version);
        waitFor(() -> "当前为最新版本".equals(toast()));
        stopServer();
        click(settings, R.id.rl_setting_version);
        waitFor(() -> "获取版本信息失败".equals(toast()));
    }

    @Test
    public void logoutClearsTheTokenAfterConfirming() {
        // Without a token the logout row is hidden.
        assertEquals(View.GONE, open().mLogout.getVisibility());
        loggedIn();
        SettingActivity settings = open();
        assertEquals(View.VISIBLE, settings.mLogout.getVisibility());
        click(settings, R.id.rl_setting_logout);
        // The confirm dialog shows its cancel button. Confirming clears the token, raises
        // App.sUserChanged for MainActivity, and finishes the screen.
        View cancel = ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_tip_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_tip_confirm));
        assertEquals("", SPUtil.getString("sp_token"));
        assertTrue(App.sUserChanged);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void sharesTheUsersTextOrTheDefault() {
        SettingActivity settings = open();
        click(settings, R.id.rl_mine_share);
        // Sharing goes through a chooser wrapping a plain-text intent. Logged out it sends the
        // default text; logged in it sends the user's share field.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("在应用市场搜索【示例招聘】，赶快加入我们吧！", send.getStringExtra(Intent.EXTRA_TEXT));
        loggedIn();
        click(settings, R.id.rl_mine_share);
        send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请码 10001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rowsOpenThePolicyAndTheNotices() {
        SettingActivity settings = open();
        click(settings, R.id.rl_mine_protocol);
        assertEquals(ProtocolActivity.class.getName(), opened(settings));
        click(settings, R.id.rl_setting_message);
        assertEquals(NoticeActivity.class.getName(), opened(settings));
    }

    @Test
    public void regShowsItsLayout() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        // Only checks that the back view is on screen, i.e. the layout inflated.
        assertTrue(reg.findViewById(R.id.iv_setting_back).isShown());
    }
}
