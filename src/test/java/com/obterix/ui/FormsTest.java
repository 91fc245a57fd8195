/*
 * Drives the referral and complaint forms through validation, submission and confirmation. Each
 * test presses the commit button with fields missing and reads the toast for the first missing
 * field, then fills fields and submits to the test server. It then waits for the result dialog,
 * whose text tipShown reads. The referral test also checks which fields survive confirmation and
 * that a stopped server yields the network failure toast.
 */
package com.obterix.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obterix.AppCase;
import com.obterix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Referral and complaint forms. */
public class FormsTest extends AppCase {

    /**
     * Returns the content text of the most recently shown dialog, or null when that dialog has no
     * tip content view, so it can be polled while a progress dialog is still the latest.
     */
    private static String tipShown() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tip_content);
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void referralChecksItsFieldsInOrder() {
        RecommendActivity rec = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // fields and messages are parallel arrays in validation order. Each loop pass clicks
        // commit, expects the toast for field i, then fills field i with "x" so the next pass
        // reaches field i+1. The phone message appears twice because both phone fields use the
        // same text.
        EditText[] fields = {rec.mNameEt, rec.mJobNumberEt, rec.mPhoneEt, rec.mIntroduceNameEt, rec.mIntroducePhoneEt, rec.mCompanyEt, rec.mCardEt};
        String[] messages = {"姓名不能为空", "工号不能为空", "联系方式不能为空", "被推荐人姓名不能为空", "联系方式不能为空", "公司名称不能为空", "身份证号不能为空"};
        for (int i = 0; i < fields.length; i++) {
            click(rec, R.id.btn_rec_commit);
            assertEquals(messages[i], toast());
            fields[i].setText("x");
        }
    }

    @Test
    public void referralSubmitsThenClearsThePersonForTheNext() {
        RecommendActivity rec = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        rec.mNameEt.setText("张三");
        rec.mJobNumberEt.setText("A1001");
        rec.mPhoneEt.setText("13800138000");
        rec.mIntroduceNameEt.setText("李四");
        rec.mIntroducePhoneEt.setText("13900139000");
        rec.mCompanyEt.setText("示例电子厂");
        rec.mCardEt.setText("110101199001011234");
        click(rec, R.id.btn_rec_commit);
        waitFor(() -> "你已成功推荐 张三".equals(tipShown()));
        // The loading dialog is the one shown just before the tip, second from last in the shown
        // list. It must be a ProgressDialog and must already be dismissed once the result tip is
        // up.
        Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());

        // Confirming the tip clears the person's name and ID card but keeps the company name.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_tip_confirm));
        assertEquals("", rec.mNameEt.getText().toString());
        assertEquals("", rec.mCardEt.getText().toString());
        assertEquals("示例电子厂", rec.mCompanyEt.getText().toString());

        // Only name, phone and card are set again. The remaining required fields must have kept
        // their values from the first referral for validation to pass and the request to reach the
        // stopped server.
        stopServer();
        rec.mNameEt.setText("王五");
        rec.mPhoneEt.setText("13700000000");
        rec.mCardEt.setText("110101199001015678");
        click(rec, R.id.btn_rec_commit);
        waitFor(() -> "网络连接失败，请检查网络".equals(toast()));
    }

    @Test
    public void complaintNeedsFactoryAndContentThenThanksAndCloses() {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        click(advice, R.id.btn_advice_commit);
        assertEquals("工厂名称不能为空", toast());
        advice.mFactoryNameEt.setText("示例电子厂");
        click(advice, R.id.btn_advice_commit);
        assertEquals("投诉/建议内容不能为空", toast());

        advice.mContentEt.setText("食堂饭菜太咸");
        click(advice, R.id.btn_advice_commit);
        waitFor(() -> "感谢你的投诉/建议！".equals(tipShown()));
        // The test server records each submitted suggestion, and the last one's content must equal
        // what was typed.
        assertEquals("食堂饭菜太咸", sServer.suggests().get(sServer.suggests().size() - 1).get("content").getAsString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_tip_confirm));
        // Confirming the thank-you tip finishes the activity.
        assertTrue(advice.isFinishing());
    }
}
