/*
 * Wires EditDialog's views for ButterKnife: the constructor looks up the title and the edit field
 * and sends clicks on both buttons to the dialog's onClick, and unbind undoes all of it. The
 * button views are kept in fields only so unbind can detach their listeners.
 */
package com.obterix.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the edit dialog's title and field and routes its buttons to onClick.
 */
public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View viewBtnDialogCancel;
  private View viewBtnDialogConfirm;

  @UiThread
  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming this field if the layout lacks
    // the id or the view is not an EditText.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.et_dialog_edit, "field 'mEdit'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'onClick'");
    viewBtnDialogCancel = view;
    // DebouncingOnClickListener drops further clicks until a posted reset runs, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_confirm, "method 'onClick'");
    viewBtnDialogConfirm = view;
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
    EditDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mTitle = null;

    viewBtnDialogCancel.setOnClickListener(null);
    viewBtnDialogCancel = null;
    viewBtnDialogConfirm.setOnClickListener(null);
    viewBtnDialogConfirm = null;
  }
}
