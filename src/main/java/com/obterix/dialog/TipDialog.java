/*
 * Message dialog with a confirm button and an optional cancel button. setCancelText shows the
 * cancel button and the divider and switches confirm's background to the bottom-right-corner
 * selector. Either button calls the listener first and then dismisses, so the dialog closes even
 * when no listener is set.
 */
package com.obterix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.App;

public class TipDialog extends Dialog {

    private OnClickListener mOnClickListener;

    @BindView(R.id.tv_dialog_tip_content)
    TextView mContent;

    @BindView(R.id.btn_dialog_tip_confirm)
    Button mConfirm;

    @BindView(R.id.btn_dialog_tip_cancel)
    Button mCancel;

    @BindView(R.id.v_dialog_divider_line)
    View mDivider;

    /**
     * The layout is set and bound in the constructor, so the setters can run before show().
     */
    public TipDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_tip);
        ButterKnife.bind(this);
    }

    public void setConfirmText(String text) {
        mConfirm.setVisibility(View.VISIBLE);
        mConfirm.setText(text);
    }

    public void setCancelText(String text) {
        mDivider.setVisibility(View.VISIBLE);
        mCancel.setVisibility(View.VISIBLE);
        mCancel.setText(text);
        // The drawable is loaded through the App singleton's resources, not the dialog's own
        // context.
        mConfirm.setBackground(App.getInstance().getResources().getDrawable(R.drawable.selector_btn_bottom_right_corner));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    /**
     * setConfirm changes only the text, while setConfirmText also makes the button visible.
     */
    public void setConfirm(String confirm) {
        mConfirm.setText(confirm);
    }

    @OnClick({R.id.btn_dialog_tip_confirm, R.id.btn_dialog_tip_cancel})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_tip_confirm:
                if (mOnClickListener != null) {
                    mOnClickListener.onConfirm();
                }
                // dismiss runs after the listener returns, even if the listener has opened another
                // dialog.
                dismiss();
                break;
            case R.id.btn_dialog_tip_cancel:
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
