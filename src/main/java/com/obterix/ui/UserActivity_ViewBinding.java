/*
 * Wires UserActivity to its profile layout: the avatar image and the nickname and sex labels are
 * stored in the activity, and three rows plus the back image send taps to the activity's onCLick,
 * which must branch on the view id. unbind nulls the three fields and detaches the four listeners;
 * it may run once only.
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
 * Binds the profile's avatar, nickname and sex views and routes the rows and back button to onCLick.
 */
public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there relies on it.
   */
  private UserActivity target;

  private View viewRlUserNickname;
  private View viewRlUserAvatar;
  private View viewRlUserSex;
  private View view2131165299;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Searches the whole window, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup: a missing id or a view that is not an ImageView throws IllegalStateException
    // with the field text.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mAvatar'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mNickname'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mSex'", TextView.class);
    // The method text passed here is used only in the exception message if the row is missing.
    view = Utils.findRequiredView(source, R.id.rl_user_nickname, "method 'onCLick'");
    viewRlUserNickname = view;
    // The listener captures target, so removing it in unbind stops later taps from reaching the
    // activity; debouncing drops taps made before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_avatar, "method 'onCLick'");
    viewRlUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'onCLick'");
    viewRlUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onCLick'");
    view2131165299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickname = null;
    target.mSex = null;

    viewRlUserNickname.setOnClickListener(null);
    viewRlUserNickname = null;
    viewRlUserAvatar.setOnClickListener(null);
    viewRlUserAvatar = null;
    viewRlUserSex.setOnClickListener(null);
    viewRlUserSex = null;
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
