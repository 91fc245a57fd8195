/*
 * The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView; the two-argument one takes any root view. Both keep the two clicked views so
 * unbind can detach their listeners and then null the four EditText fields.
 */
package com.obterix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obterix.R;

/**
 * Binds the complaint form's fields and routes the submit and back buttons to onClick.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  private View viewBtnAdviceCommit;
  /**
   * Holds the back button's view, kept only for unbind.
   */
  private View view2131165299;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // getDecorView covers the whole window, so ids set through setContentView are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not an EditText, so a layout mismatch shows up at bind time.
    target.mFactoryNameEt = Utils.findRequiredViewAsType(source, R.id.et_advice_factory_name, "field 'mFactoryNameEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_advice_content, "field 'mContentEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_advice_name, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_advice_phone, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_advice_commit, "method 'onClick'");
    viewBtnAdviceCommit = view;
    // Debouncing drops a repeat click until a posted reset runs, so a double tap on commit calls
    // onClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactoryNameEt = null;
    target.mContentEt = null;
    target.mNameEt = null;
    target.mPhoneEt = null;

    viewBtnAdviceCommit.setOnClickListener(null);
    viewBtnAdviceCommit = null;
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
