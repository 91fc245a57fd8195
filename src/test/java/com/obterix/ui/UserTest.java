/*
 * Edits the nickname and sex on UserActivity against the test server. Before each test a new phone
 * is logged in, a cached user is written (id 1, nickname 用户 plus the last four digits, sex 2), and
 * the activity is opened. Each test makes one successful edit, then sets an expired token so the
 * next edit fails. After that failure, the shown value must stay at the last successful one.
 */
package com.obterix.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.util.ObteRixUtil;
import com.obterix.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class UserTest extends AppCase {
    private UserActivity mUser;

    @Before
    public void open() throws Exception {
        String phone = newPhone();
        loginAs(phone);
        // userId 1 lets the sex test detect the refetch, because the server's copy replaces that
        // id.
        SPUtil.putString("sp_user", "{\"userId\":\"1\",\"nickName\":\"用户" + phone.substring(7) + "\",\"sex\":\"2\"}");
        mUser = Robolectric.buildActivity(UserActivity.class).setup().get();
    }

    /**
     * Clicks the nickname row, types into the dialog that then becomes the latest shown, and
     * confirms.
     */
    private void editNickname(String text) {
        click(mUser, R.id.rl_user_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_edit)).setText(text);
        click(dialog.findViewById(R.id.btn_dialog_confirm));
    }

    private String text(int id) {
        return ((TextView) mUser.findViewById(id)).getText().toString();
    }

    @Test
    public void editsTheNicknameAndRollsBackOnAServerError() {
        // An empty nickname is rejected locally with a toast.
        editNickname("");
        assertEquals("昵称不能为空", toast());
        editNickname("阿强");
        waitFor(() -> "修改昵称成功".equals(toast()));
        // A successful edit also updates the cached user that ObteRixUtil returns.
        assertEquals("阿强", ObteRixUtil.getUser().getNickName());

        SPUtil.putString("sp_token", "expired");
        editNickname("阿伟");
        waitFor(() -> "修改昵称失败".equals(toast()));
        assertEquals("阿强", text(R.id.tv_user_nickname));
    }

    @Test
    public void editsTheSexThenFetchesTheUserAgain() {
        click(mUser, R.id.rl_user_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sex_man));
        waitFor(() -> "修改性别成功".equals(toast()));
        assertEquals("男", text(R.id.tv_user_sex));
        // After the sex is saved the user is fetched again. The id leaves 1 once the server's copy
        // replaces the cache, and that copy must carry sex "1".
        waitFor(() -> !"1".equals(ObteRixUtil.getUser().getUserId()));
        assertEquals("1", ObteRixUtil.getUser().getSex());

        SPUtil.putString("sp_token", "expired");
        click(mUser, R.id.rl_user_sex);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_dialog_sex_woman));
        // The sex dialog closes as soon as a choice is made, before the server answers.
        assertFalse(dialog.isShowing());
        waitFor(() -> "修改性别失败".equals(toast()));
        assertEquals("男", text(R.id.tv_user_sex));
    }
}
