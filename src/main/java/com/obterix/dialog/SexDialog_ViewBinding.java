/*
 * Connects SexDialog's man, woman and other buttons to its onClick, passing the clicked view so
 * one method can serve all three; unbind detaches the three listeners. No dialog fields are set,
 * so the dialog reads no views through this binding.
 */
package com.obterix.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Routes the three sex buttons to onClick.
 */
public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog target;

  private View viewBtnDialogSexMan;
  private View viewBtnDialogSexOther;
  private View viewBtnDialogSexWoman;

  @UiThread
  public SexDialog_ViewBinding(final SexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from the dialog's layout,
    // so the layout must hold all three buttons.
    view = Utils.findRequiredView(source, R.id.btn_dialog_sex_man, "method 'onClick'");
    viewBtnDialogSexMan = view;
    // Further clicks are dropped until a posted reset runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_sex_other, "method 'onClick'");
    viewBtnDialogSexOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_sex_woman, "method 'onClick'");
    viewBtnDialogSexWoman = view;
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
    SexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    viewBtnDialogSexMan.setOnClickListener(null);
    viewBtnDialogSexMan = null;
    viewBtnDialogSexOther.setOnClickListener(null);
    viewBtnDialogSexOther = null;
    viewBtnDialogSexWoman.setOnClickListener(null);
    viewBtnDialogSexWoman = null;
  }
}
