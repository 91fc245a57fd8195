/*
 * Wires LoginActivity to its layout: two text fields and two buttons are stored in the activity,
 * and the two buttons plus the back image send taps to the activity's single onClick, which must
 * tell them apart by view id. The get-code button is both stored in mCode and wired for clicks, so
 * it is looked up twice. unbind nulls the fields, then detaches each listener.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the phone and code fields and the two buttons and routes them and the back button to onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLoginGetCode;
  private View viewBtnLoginLogin;
  private View viewIvLoginBack;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhone'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mPwd'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.btn_login_get_code, "field 'mCode'", Button.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_login, "field 'mLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_login_get_code, "method 'onClick'");
    viewBtnLoginGetCode = view;
    // ButterKnife's debouncing listener ignores a tap that comes before the main thread runs the
    // task it posted after the previous tap; that on/off flag is shared by every such listener, so
    // quick taps on two buttons fire only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login, "method 'onClick'");
    viewBtnLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onClick'");
    viewIvLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mPwd = null;
    target.mCode = null;
    target.mLogin = null;

    viewBtnLoginGetCode.setOnClickListener(null);
    viewBtnLoginGetCode = null;
    viewBtnLoginLogin.setOnClickListener(null);
    viewBtnLoginLogin = null;
    viewIvLoginBack.setOnClickListener(null);
    viewIvLoginBack = null;
  }
}
