/*
 * Upgrade prompt that shows the message and version taken from an Upgrade object. Layout and
 * binding wait until onCreate, so mContent and mTip stay null until the dialog is first shown.
 * Tapping outside does not close it, and each button informs the listener and then dismisses.
 */
package com.obterix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.bean.Upgrade;

public class UpgradeDialog extends Dialog {

    @BindView(R.id.tv_upgrade_content)
    TextView mContent;

    @BindView(R.id.tv_upgrade_tip)
    TextView mTip;

    private Upgrade mUpgrade;

    private OnClickListener mListener;

    public UpgradeDialog(@NonNull Context context, Upgrade upgrade) {
        super(context, R.style.dialog);
        // The Upgrade is read only in onCreate, so it must be non-null by the time show() is
        // called.
        mUpgrade = upgrade;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        mContent.setText(mUpgrade.getMsg());
        // For example, a version of "2.1" is shown as 最新版本：V2.1.
        mTip.setText(String.format("最新版本：V%s", mUpgrade.getVersion()));
    }

    @OnClick({R.id.btn_upgrade_confirm, R.id.btn_upgrade_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upgrade_confirm:
                if (mListener != null) {
                    mListener.onConfirm();
                }
                // The dialog is dismissed after the listener returns, whether or not a listener
                // was set.
                dismiss();
                break;
            case R.id.btn_upgrade_cancel:
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
                break;
        }
    }
}
