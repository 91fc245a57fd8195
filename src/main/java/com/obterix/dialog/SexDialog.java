/*
 * Three-choice picker that reports a display label and a numeric code to the listener: 男 is 1, 女
 * is 0 and 保密 is 2. Picking an option does not dismiss the dialog, so the listener must close it,
 * while tapping outside does close it.
 */
package com.obterix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obterix.R;

public class SexDialog extends Dialog {

    private OnCheckListener mListener;

    public SexDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_sex);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    public interface OnCheckListener {
        /**
         * value is the code paired with each label in onClick, so any change must keep the label
         * and the code together.
         */
        void onCheck(String sex, int value);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        mListener = listener;
    }

    @OnClick({R.id.btn_dialog_sex_man, R.id.btn_dialog_sex_other, R.id.btn_dialog_sex_woman})
    void onClick(View view) {
        // With no listener set, a tap does nothing and the dialog stays open.
        switch (view.getId()) {
            case R.id.btn_dialog_sex_man:
                if (mListener != null) {
                    mListener.onCheck("男", 1);
                }
                break;
            case R.id.btn_dialog_sex_woman:
                if (mListener != null) {
                    mListener.onCheck("女", 0);
                }
                break;
            case R.id.btn_dialog_sex_other:
                if (mListener != null) {
                    mListener.onCheck("保密", 2);
                }
                break;
        }
    }
}
