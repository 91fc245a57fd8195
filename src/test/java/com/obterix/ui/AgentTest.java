/*
 * Logs in as a fresh phone number, opens the agent screen and waits for the agent's details to
 * load. It then checks that tapping the WeChat row copies its value to the clipboard and shows a
 * tip dialog, and that tapping the like icon toggles its selected state.
 */
package com.obterix.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AgentTest extends AppCase {

    @Test
    public void showsTheAgentAndCopiesARowOnTap() throws Exception {
        loginAs(newPhone());
        AgentActivity agent = Robolectric.buildActivity(AgentActivity.class).setup().get();
        // Polls on the name because the details arrive asynchronously; phone and QQ are asserted
        // only after it has appeared.
        waitFor(() -> "李经纪".equals(agent.mAgentName.getText().toString()));
        assertEquals("13900139000", agent.mAgentPhone.getText().toString());
        assertEquals("123456789", agent.mAgentQq.getText().toString());

        click(agent, R.id.rl_agent_wechat);
        ClipboardManager clipboard = (ClipboardManager) agent.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("li_agent", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The expected tip is built from the tip_common format string with two arguments, so
        // changing that resource changes what this line compares against.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tip_content);
        assertEquals(agent.getString(R.string.tip_common, "微信", "加她微信"), tip.getText().toString());

        // The like icon starts unselected, so one click must select it.
        assertFalse(agent.mZan.isSelected());
        click(agent, R.id.iv_agent_zan);
        assertTrue(agent.mZan.isSelected());
    }
}
