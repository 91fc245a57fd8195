/*
 * Runs the app from the splash screen. After three seconds of main-looper time the splash starts
 * MainActivity and finishes. The main screen opens on the find-job tab with the mine tab hidden,
 * and switching tabs shows the logged-out mine view. texts() then walks the view tree to print
 * every visible non-empty text.
 */
package com.obterix.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppCase {

    /** Also the README's start command: prints what the main screen shows. */
    @Test
    public void splashOpensMainWithFindJobTabThenMineShowsLoggedOut() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by three seconds so the splash's delayed work runs and starts
        // the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main activity is built from the splash's own intent, so whatever extras the splash
        // set carry over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Fragment index 0 is the find-job tab and index 1 the mine tab, matching the order the
        // assertions below rely on.
        FindJobFragment findJob = (FindJobFragment) main.getSupportFragmentManager().getFragments().get(0);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(findJob.isVisible());
        assertFalse(mine.isVisible());

        click(main, R.id.rb_main_mine);
        assertTrue(mine.isVisible());
        assertFalse(findJob.isVisible());
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_mine_user)).getText().toString());
        System.out.println("Main screen shows:" + texts(main.getWindow().getDecorView()));
    }

    /**
     * Pre-order depth-first walk. A shown TextView with text adds " [text]", then each child of a
     * ViewGroup is appended in index order. A shown label reading 未登录 contributes " [未登录]". Views
     * inside a hidden parent fail isShown, so they add nothing, though the walk still descends
     * into them.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
