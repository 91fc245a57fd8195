/*
 * Opens the notice list three times against the test server. The first open shows two unread
 * notices and stores the latest notice time. The second finds nothing newer and shows the empty
 * text. With the server stopped, the third shows the network failure text.
 */
package com.obterix.ui;

import android.view.View;

import com.obterix.AppCase;
import com.obterix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class NoticeTest extends AppCase {

    /**
     * Waits until the list has items or the no-data view is visible, whichever the load ends in.
     */
    private static NoticeActivity open() {
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        waitFor(() -> notice.mRecyclerView.getAdapter().getItemCount() > 0 || notice.mNoData.getVisibility() == View.VISIBLE);
        return notice;
    }

    @Test
    public void listsTheUnreadNoticesOnce() {
        assertEquals(2, open().mRecyclerView.getAdapter().getItemCount());
        // The stored time is what makes the next open report no unread notices.
        assertEquals("2026-12-01 10:30:00", SPUtil.getString("sp_latest_notice_time"));
        assertEquals("没有未读消息~", open().mNoData.getText().toString());
        stopServer();
        assertEquals("网络开小差啦(┬＿┬)", open().mNoData.getText().toString());
    }
}
