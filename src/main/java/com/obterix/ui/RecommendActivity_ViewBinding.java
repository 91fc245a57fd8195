/*
 * Wires RecommendActivity to its referral form: seven EditTexts are stored in the activity, and
 * the submit button and back image send taps to the activity's onClick. unbind nulls the same
 * fields and detaches both listeners; a second call throws.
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
 * Binds the referral form's fields and routes the submit and back buttons to onClick.
 */
public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first so its own check catches a repeat call.
   */
  private RecommendActivity target;

  private View viewBtnRecCommit;
  private View view2131165299;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Searches from the decor view, so the form layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // Each EditText lookup throws IllegalStateException naming the field if its id is missing or
    // holds another widget type, so a layout edit fails at bind time rather than on first use.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_rec_name, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_rec_phone, "field 'mPhoneEt'", EditText.class);
    target.mCardEt = Utils.findRequiredViewAsType(source, R.id.et_rec_card, "field 'mCardEt'", EditText.class);
    target.mCompanyEt = Utils.findRequiredViewAsType(source, R.id.et_rec_company, "field 'mCompanyEt'", EditText.class);
    target.mJobNumberEt = Utils.findRequiredViewAsType(source, R.id.et_rec_job_number, "field 'mJobNumberEt'", EditText.class);
    target.mIntroduceNameEt = Utils.findRequiredViewAsType(source, R.id.et_rec_introduce_name, "field 'mIntroduceNameEt'", EditText.class);
    target.mIntroducePhoneEt = Utils.findRequiredViewAsType(source, R.id.et_rec_introduce_phone, "field 'mIntroducePhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_rec_commit, "method 'onClick'");
    viewBtnRecCommit = view;
    // The listener captures target, which is why unbind removes it, so that taps after unbinding
    // no longer reach the activity.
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
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mCardEt = null;
    target.mCompanyEt = null;
    target.mJobNumberEt = null;
    target.mIntroduceNameEt = null;
    target.mIntroducePhoneEt = null;

    // Listeners are removed after the fields are nulled, and each stored view is then dropped so
    // this binding keeps no view.
    viewBtnRecCommit.setOnClickListener(null);
    viewBtnRecCommit = null;
    view2131165299.setOnClickListener(null);
    view2131165299 = null;
  }
}
