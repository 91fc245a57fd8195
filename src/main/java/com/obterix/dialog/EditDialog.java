/*
 * Modal text-input dialog with a settable title and hint. Tapping outside does not close it, and
 * cancel dismisses it. Confirm passes the trimmed text to the listener but leaves the dialog open,
 * so the listener must call dismiss once it accepts the input.
 */
package com.obterix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obterix.R;

public class EditDialog extends Dialog {

    private OnConfirmClickListener mListener;

    @BindView(R.id.et_dialog_edit)
    EditText mEdit;

    @BindView(R.id.tv_dialog_title)
    TextView mTitle;

    public EditDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // The layout is set before binding so that ButterKnife can find the edit field and the
        // title.
        setContentView(R.layout.dialog_edit);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.btn_dialog_cancel, R.id.btn_dialog_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_confirm:
                if (mListener != null) {
                    // The text is trimmed, so input made only of spaces arrives as an empty
                    // string.
                    mListener.onConfirmClick(mEdit.getText().toString().trim());
                }
                break;
            case R.id.btn_dialog_cancel:
                dismiss();
                break;
        }
    }

    public void setHint(String hint) {
        mEdit.setHint(hint);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String text);
    }

    public void setOnConfirmClick(OnConfirmClickListener listener) {
        mListener = listener;
    }
}
