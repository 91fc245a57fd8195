/*
 * Walks the SMS login flow. A malformed phone number is rejected locally, and a valid new number
 * gets a code and starts a 60-second countdown on the disabled code button. A wrong code is
 * refused by the server, while the right code finishes the screen with result code 2 and stores
 * token and phone in preferences.
 */
package com.obterix.ui;

import com.obterix.AppCase;
import com.obterix.R;
import com.obterix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppCase {

    @Test
    public void logsInWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits, so validation fails locally and no code is requested.
        login.mPhone.setText("1380013800");
        click(login, R.id.btn_login_get_code);
        assertEquals("输入的手机号不合法", toast());

        String phone = newPhone();
        login.mPhone.setText(phone);
        click(login, R.id.btn_login_get_code);
        waitFor(() -> "发送验证码成功".equals(toast()));
        waitFor(() -> "倒计时60S".equals(login.mCode.getText().toString()));
        assertFalse(login.mCode.isEnabled());

        String code = sServer.lastCode(phone);
        // Five characters (the code minus its first digit) keep login disabled, while any six
        // characters enable it. The button therefore gates on length, not on whether the code is
        // right.
        login.mPwd.setText(code.substring(1));
        assertFalse(login.mLogin.isEnabled());
        // Picks a six-digit value that always differs from the real code, so the server must
        // reject it.
        login.mPwd.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(login.mLogin.isEnabled());
        click(login, R.id.btn_login_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        login.mPwd.setText(code);
        click(login, R.id.btn_login_login);
        waitFor(login::isFinishing);
        // Result code 2 is what MineTest feeds back to MainActivity to trigger a reload after
        // login.
        assertEquals(2, shadowOf(login).getResultCode());
        assertNotNull(SPUtil.getString("sp_token"));
        assertEquals(phone, SPUtil.getString("sp_phone"));
    }
}
