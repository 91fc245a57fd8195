/*
 * Exercises MainActivity's back handling, tab fragments and permission flow. Back must be pressed
 * twice within a time window to finish, and the back key is first offered to the find-job tab's
 * web view. A recreated activity must still hold exactly two tab fragments. Denying a permission
 * leads to a dialog whose positive button opens the app's system settings page.
 */
package com.obterix.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.obterix.AppCase;
import com.obterix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppCase {

    /**
     * setup() takes a fresh MainActivity through create, start and resume, so each test begins on
     * a visible screen.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinOneSecond() {
        MainActivity main = start();
        main.onBackPressed();
        assertEquals("再点一次退出应用", toast());
        assertFalse(main.isFinishing());
        // 1500 ms after the first press is outside the window, so this second press only shows the
        // prompt again and does not exit.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes 500 ms after the previous one, which is inside the window, so the
        // activity finishes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyGoesToTheVisibleTabFirst() {
        MainActivity main = start();
        FindJobFragment findJob = (FindJobFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The shadow of the find-job fragment's web view is made to report history, so the back
        // key must be consumed by a single goBack call.
        ShadowWebView web = shadowOf((WebView) findJob.mWebView.getView());
        web.setCanGoBack(true);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFindJobAndOneMineTab() {
        // After recreate() the fragment manager must hold exactly two fragments, and switching to
        // the mine tab must hide the first and show the second.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        click(main, R.id.rb_main_mine);
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
    }

    @Test
    public void permissionsAreAskedAndAPermanentDenialOffersTheSettingsScreen() {
        MainActivity main = start();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        assertArrayEquals(perms, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // One permission is granted and one denied; the resulting dialog must carry
        // MainActivity.PERMS_TIP as its message.
        main.onRequestPermissionsResult(0, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("授权提醒", shadowOf(dialog).getTitle().toString());
        assertEquals(MainActivity.PERMS_TIP, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the click runs before the started activity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
