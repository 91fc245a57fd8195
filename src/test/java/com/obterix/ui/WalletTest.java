/*
 * Logs in and checks the wallet flow. The balance loads, and the withdraw dialog requires an
 * account. A successful withdrawal zeroes the balance and blocks another, and the record list then
 * shows one entry. records() opens WithdrawRecordActivity and waits for either items or the
 * no-data text; the second test covers the empty and failure texts.
 */
package com.obterix.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppCase {

    private static WithdrawRecordActivity records() {
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        // Either outcome ends the wait, so callers assert on whichever state the load produced.
        waitFor(() -> records.mRecyclerView.getAdapter().getItemCount() > 0 || records.mNoData.getVisibility() == View.VISIBLE);
        return records;
    }

    @Test
    public void withdrawsTheBalanceThenListsTheRecord() throws Exception {
        loginAs("13800138000");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> "128.50".equals(wallet.mTotal.getText().toString()));

        click(wallet, R.id.rl_wallet_withdraw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_dialog_confirm));
        // An empty account gives a toast and leaves the dialog open.
        assertEquals("帐号不能为空", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_dialog_edit)).setText("alipay@example.com");
        click(dialog.findViewById(R.id.btn_dialog_confirm));
        waitFor(() -> "提现申请成功".equals(toast()));
        // The balance is reloaded after the success and must read 0.
        waitFor(() -> "0".equals(wallet.mTotal.getText().toString()));

        click(wallet, R.id.rl_wallet_withdraw);
        // With a zero balance the withdraw row only toasts.
        assertEquals("无可提现的金额", toast());
        click(wallet, R.id.rl_wallet_query);
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        WithdrawRecordActivity records = records();
        // This user's only record is the withdrawal just made.
        assertEquals(1, records.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, records.mNoData.getVisibility());
    }

    @Test
    public void recordsShowTheEmptyAndTheFailureText() throws Exception {
        loginAs(newPhone());
        // A new phone has no records, so the empty text shows. An expired token makes the load
        // fail, and the failure text shows in the same view.
        assertEquals("暂无提现记录~~", records().mNoData.getText().toString());
        SPUtil.putString("sp_token", "expired");
        assertEquals("网络开小差啦(┬＿┬)", records().mNoData.getText().toString());
    }
}
