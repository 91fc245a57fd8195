/*
 * Wires AgentActivity for ButterKnife: it fills the four agent text fields and the like view mZan,
 * and sends clicks on the WeChat, QQ and phone rows, the replace button, the back button and the
 * like view to the activity's onClick with the clicked view. unbind nulls the five fields and
 * detaches all six listeners, so the views no longer reach the activity.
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
 * Binds the agent's name, phone, WeChat, QQ and like views and routes the rows and buttons to onClick.
 */
public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  private View viewRlAgentWechat;
  private View viewRlAgentQq;
  private View viewBtnAgentReplace;
  private View viewRlAgentPhone;
  /**
   * Holds the back button's view, kept only for unbind.
   */
  private View view2131165299;
  private View viewIvAgentZan;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    // Searches the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    View view;
    target.mAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mAgentName'", TextView.class);
    target.mAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'mAgentPhone'", TextView.class);
    target.mAgentWechat = Utils.findRequiredViewAsType(source, R.id.tv_agent_wechat, "field 'mAgentWechat'", TextView.class);
    target.mAgentQq = Utils.findRequiredViewAsType(source, R.id.tv_agent_qq, "field 'mAgentQq'", TextView.class);
    // mZan is a plain View with no type check, and the same view is looked up again below as a
    // click target.
    target.mZan = Utils.findRequiredView(source, R.id.iv_agent_zan, "field 'mZan'");
    view = Utils.findRequiredView(source, R.id.rl_agent_wechat, "method 'onClick'");
    viewRlAgentWechat = view;
    // Every listener here is a DebouncingOnClickListener, which drops repeat clicks until a posted
    // reset runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent_qq, "method 'onClick'");
    viewRlAgentQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView throws IllegalStateException if the id is missing, so the layout must hold
    // each of the six click targets.
    view = Utils.findRequiredView(source, R.id.btn_agent_replace, "method 'onClick'");
    viewBtnAgentReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent_phone, "method 'onClick'");
    viewRlAgentPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "method 'onClick'");
    view2131165299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agent_zan, "method 'onClick'");
    viewIvAgentZan = view;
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
    AgentActivity target = this.target;
    // Throws on a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are null after this, so code running after unbind must not use them.
    target.mAgentName = null;
    target.mAgentPhone = null;
    target.mAgentWechat = null;
    target.mAgentQq = null;
    target.mZan = null;

    viewRlAgentWechat.setOnClickListener(null);
    viewRlAgentWechat = null;
    viewRlAgentQq.setOnClickListener(null);
    viewRlAgentQq = null;
    viewBtnAgentReplace.setOnClickListener(null);
    viewBtnAgentReplace = null;
    viewRlAgentPhone.setOnClickListener(null);
    viewRlAgentPhone = null;
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
    viewIvAgentZan.setOnClickListener(null);
    viewIvAgentZan = null;
  }
}
