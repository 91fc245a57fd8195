/*
 * Wires TipDialog for ButterKnife: the constructor fills the content text, the confirm and cancel
 * buttons and the divider, and sends both buttons' clicks to onClick; unbind nulls those fields
 * and removes the listeners. Each button is looked up twice, once as a field and once as a click
 * target, and both lookups yield the same view object.
 */
package com.obterix.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the tip dialog's content, buttons and divider and routes the buttons to onClick.
 */
public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  private View viewBtnDialogTipConfirm;
  private View viewBtnDialogTipCancel;

  @UiThread
  public TipDialog_ViewBinding(final TipDialog target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_tip_content, "field 'mContent'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_tip_confirm, "field 'mConfirm'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_tip_cancel, "field 'mCancel'", Button.class);
    // findRequiredView returns a plain View, so mDivider gets no type check and a view of any type
    // with this id fits.
    target.mDivider = Utils.findRequiredView(source, R.id.v_dialog_divider_line, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.btn_dialog_tip_confirm, "method 'onClick'");
    viewBtnDialogTipConfirm = view;
    // Debounced, so a quick double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_tip_cancel, "method 'onClick'");
    viewBtnDialogTipCancel = view;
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
    TipDialog target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null, so it must not touch them until it is bound again.
    target.mContent = null;
    target.mConfirm = null;
    target.mCancel = null;
    target.mDivider = null;

    viewBtnDialogTipConfirm.setOnClickListener(null);
    viewBtnDialogTipConfirm = null;
    viewBtnDialogTipCancel.setOnClickListener(null);
    viewBtnDialogTipCancel = null;
  }
}
