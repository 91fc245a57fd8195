package com.obterix.ui;

import com.obterix.dialog.TipDialog;

/**
 * Confirm listener for the success dialog: dismiss, then clear the form. Cancel does nothing.
 */
class RecommendSuccessListener
implements TipDialog.OnClickListener {
    final RecommendActivity activity;
    final TipDialog dialog;

    RecommendSuccessListener(RecommendActivity recommendActivity, TipDialog tipDialog) {
        this.activity = recommendActivity;
        this.dialog = tipDialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Dismiss comes first, so the fields are cleared while the dialog is already closing.
        this.dialog.dismiss();
        this.activity.reset();
    }
}
