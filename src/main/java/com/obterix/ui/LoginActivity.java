/*
 * Logs a user in with a phone number and a six-character verification code. init restores the last
 * phone number used and keeps the login button enabled only while the phone has 11 characters and
 * the code 6. It also observes LoginViewModel for loading, code sending, countdown, success and
 * failure. A code request first checks the number with REUtil.isMobile, and a successful send
 * starts a countdown from 60 that keeps the code button disabled until it reaches 0. Login saves
 * the phone number and calls login; on success the activity sets RST_CODE_LOGIN_SUCCESS as its
 * result and finishes.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.util.REUtil;
import com.obterix.util.SPUtil;
import com.obterix.vm.LoginViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_phone)
    EditText mPhone;

    @BindView(R.id.et_login_pwd)
    EditText mPwd;

    @BindView(R.id.btn_login_get_code)
    Button mCode;

    @BindView(R.id.btn_login_login)
    Button mLogin;

    private LoginViewModel mViewModel;

    @Override
    protected int getRootId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // The button starts disabled, and the restored phone is set before the watcher is added,
        // so restoring it doesn't re-evaluate the button.
        mLogin.setEnabled(false);

        String phone = SPUtil.getString(Constant.SP_PHONE);
        if (CommonUtil.isNotEmpty(phone)) {
            mPhone.setText(phone);
            mPhone.setSelection(phone.length()); //将光标移至文字末尾
        }

        // Both fields feed the same check, so the button follows whichever is edited last.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i("onTextChanged "+count+", "+mPhone.getText().toString().length());
                // Only lengths are compared: an 11-character phone with a 6-character code enables
                // the button, and deleting one character from either disables it again.
                if (mPwd.getText().toString().length() == 6 && mPhone.getText().toString().length() == 11) {
                    mLogin.setEnabled(true);
                }else{
                    mLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mPwd.addTextChangedListener(watcher);
        mPhone.addTextChangedListener(watcher);

        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.onLoading().observe(this, b -> {
            if (b) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        mViewModel.onVerifyCode().observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    ToastUtil.showShort("发送验证码成功");
                    // countdown(60) drives onCountDown, and the code button stays disabled until
                    // that emits 0.
                    mViewModel.countdown(60);
                } else {
                    ToastUtil.showShort(result.getMsg());
                }
            } else {
                LogUtil.e("result is null");
            }

        });
        mViewModel.onCountDown().observe(this, integer -> {
            // The Integer is unboxed here; any other value disables the button and shows that
            // count, so 45, for example, shows the countdown label ending in 45S.
            if (integer == 0) {
                mCode.setEnabled(true);
                mCode.setText("获取验证码");
            } else {
                mCode.setEnabled(false);
                mCode.setText(String.format("倒计时%sS", integer));
            }
        });
        mViewModel.onSuccess().observe(this, result -> {
            if (result != null) {
                ToastUtil.showShort("登录成功");
                setResult(Constant.RST_CODE_LOGIN_SUCCESS);
                finish();
            } else {
                LogUtil.e("result is null");
            }
        });
        mViewModel.onFailure().observe(this, result -> {
            if (result != null) {
                ToastUtil.showShort(result.getMsg());
            } else {
                // A null failure still produces a generic login-failed toast.
                ToastUtil.showShort("登录失败");
                LogUtil.e("result is null");
            }

        });
    }

    @OnClick({R.id.btn_login_get_code, R.id.btn_login_login, R.id.iv_login_back})
    void onClick(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.btn_login_get_code:
                phone = mPhone.getText().toString();
                if (REUtil.isMobile(phone)) {
                    mViewModel.getVerifyCode(phone);
                } else {
                    ToastUtil.showShort("输入的手机号不合法");
                }
                break;
            case R.id.btn_login_login:
                // Login doesn't re-run REUtil.isMobile; it relies on the button being enabled only
                // at the 11 and 6 character lengths.
                phone = mPhone.getText().toString();
                String code = mPwd.getText().toString();

                // The phone is saved before the request, so init restores it next time even if
                // this login fails.
                SPUtil.putString(Constant.SP_PHONE, phone);
                mViewModel.login(phone, code);
                break;
        }
    }
}
