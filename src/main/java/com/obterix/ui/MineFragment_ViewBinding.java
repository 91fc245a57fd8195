/*
 * Wires MineFragment to its inflated view: seven views, user details among them, are stored in the
 * fragment, and nine rows and buttons send taps to the fragment's one onClick, which has to tell
 * them apart by view id. Each clickable view is also kept in a field here so unbind can detach its
 * listener. unbind nulls the fragment's fields, then detaches all nine listeners, and throws if
 * called a second time.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the mine tab's user views and routes its entries to onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private MineFragment target;

  /**
   * The nine fields below keep each clickable view only for unbind, so that taps after unbinding
   * no longer reach the fragment.
   */
  private View viewLlMineInfo;
  private View viewRlMineRec;
  private View viewRlMineAgent;
  private View viewRlMineWallet;
  private View viewRlMineManhour;
  private View viewLlMineSetting;
  private View viewRlSettingAdvice;
  private View viewFlSettingNotice;
  private View viewBtnMineLogin;

  /**
   * There is no window to search, so the caller passes the fragment's root view; any id outside
   * that tree makes the lookups throw.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // mLogin is a plain View, so only presence is checked; the typed lookups below also check the
    // class.
    target.mLogin = Utils.findRequiredView(source, R.id.ll_mine_login, "field 'mLogin'");
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_user, "field 'mUsername'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'mId'", TextView.class);
    target.mFriends = Utils.findRequiredViewAsType(source, R.id.tv_mine_friends, "field 'mFriends'", TextView.class);
    target.mGrand = Utils.findRequiredViewAsType(source, R.id.tv_mine_grand, "field 'mGrand'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.tv_mine_pay, "field 'mPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "method 'onClick'");
    viewLlMineInfo = view;
    // Every listener below calls the same onClick with the tapped view; the debouncing base drops
    // taps arriving before the main thread runs its posted re-enable task, and that flag is shared
    // across all these rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_rec, "method 'onClick'");
    viewRlMineRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_agent, "method 'onClick'");
    viewRlMineAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "method 'onClick'");
    viewRlMineWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_manhour, "method 'onClick'");
    viewRlMineManhour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'onClick'");
    viewLlMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_advice, "method 'onClick'");
    viewRlSettingAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_notice, "method 'onClick'");
    viewFlSettingNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_mine_login is a different id from ll_mine_login above, so mLogin and this button are
    // separate views.
    view = Utils.findRequiredView(source, R.id.btn_mine_login, "method 'onClick'");
    viewBtnMineLogin = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above rather than reach the
    // already-nulled row fields.
    this.target = null;

    target.mLogin = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mId = null;
    target.mFriends = null;
    target.mGrand = null;
    target.mPay = null;

    // Removing each listener stops taps reaching the fragment; the row fields are then nulled so
    // this binding holds no views.
    viewLlMineInfo.setOnClickListener(null);
    viewLlMineInfo = null;
    viewRlMineRec.setOnClickListener(null);
    viewRlMineRec = null;
    viewRlMineAgent.setOnClickListener(null);
    viewRlMineAgent = null;
    viewRlMineWallet.setOnClickListener(null);
    viewRlMineWallet = null;
    viewRlMineManhour.setOnClickListener(null);
    viewRlMineManhour = null;
    viewLlMineSetting.setOnClickListener(null);
    viewLlMineSetting = null;
    viewRlSettingAdvice.setOnClickListener(null);
    viewRlSettingAdvice = null;
    viewFlSettingNotice.setOnClickListener(null);
    viewFlSettingNotice = null;
    viewBtnMineLogin.setOnClickListener(null);
    viewBtnMineLogin = null;
  }
}
