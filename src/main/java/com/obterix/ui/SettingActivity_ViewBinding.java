/*
 * Wires SettingActivity to its layout: the version label and the logout row are stored in the
 * activity, and the back image plus five rows send taps to the activity's onClick, which tells
 * them apart by id. The logout row is both stored in mLogout and wired for clicks, so the same
 * view is looked up twice and held in two places. unbind nulls the two fields, then detaches all
 * six listeners; calling it twice throws.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the version label and the logout row and routes the settings rows to onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener and stop taps
   * reaching the activity afterwards.
   */
  private View view2131165299;
  private View viewRlMineProtocol;
  private View viewRlMineShare;
  private View viewRlSettingMessage;
  private View viewRlSettingVersion;
  private View viewRlSettingLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The whole window is searched, so every id must be in the content view set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mVersion'", TextView.class);
    // Plain View lookup: only presence is checked, not the widget type.
    target.mLogout = Utils.findRequiredView(source, R.id.rl_setting_logout, "field 'mLogout'");
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    // All six listeners share ButterKnife's debounce flag, so a second tap on any of these rows
    // before the main thread runs the posted re-enable task is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_protocol, "method 'onClick'");
    viewRlMineProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_share, "method 'onClick'");
    viewRlMineShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_message, "method 'onClick'");
    viewRlSettingMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_version, "method 'onClick'");
    viewRlSettingVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_logout, "method 'onClick'");
    viewRlSettingLogout = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails at the check above.
    this.target = null;

    target.mVersion = null;
    target.mLogout = null;

    view2131165299.setOnClickListener(null);
    view2131165299 = null;
    viewRlMineProtocol.setOnClickListener(null);
    viewRlMineProtocol = null;
    viewRlMineShare.setOnClickListener(null);
    viewRlMineShare = null;
    viewRlSettingMessage.setOnClickListener(null);
    viewRlSettingMessage = null;
    viewRlSettingVersion.setOnClickListener(null);
    viewRlSettingVersion = null;
    viewRlSettingLogout.setOnClickListener(null);
    viewRlSettingLogout = null;
  }
}
