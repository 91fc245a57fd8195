/*
 * Collects a complaint or suggestion form and submits it through AdviceViewModel. init wires three
 * observers: success shows a thank-you dialog whose confirm button closes the screen, failure
 * shows the message as a toast, and loading toggles the progress indicator. A commit click
 * requires a factory name and content before calling addSuggest; the name and phone may be empty.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.dialog.TipDialog;
import com.obterix.vm.AdviceViewModel;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

/**
 * 投诉/建议/
 */
public class AdviceActivity extends BaseActivity {

    @BindView(R.id.et_advice_factory_name)
    EditText mFactoryNameEt;

    @BindView(R.id.et_advice_content)
    EditText mContentEt;

    @BindView(R.id.et_advice_name)
    EditText mNameEt;

    @BindView(R.id.et_advice_phone)
    EditText mPhoneEt;

    private AdviceViewModel mViewModel;

    @Override
    protected int getRootId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void init() {
        mViewModel = ViewModelProviders.of(this).get(AdviceViewModel.class);

        // A new dialog is built on every success emission.
        mViewModel.onSuccess().observe(this, data -> {
            TipDialog dialog = new TipDialog(this);
            dialog.setContent("感谢你的投诉/建议！");
            dialog.setConfirm("好的");
            // The dialog can't be cancelled, so confirm is the only way out, and it both dismisses
            // the dialog and finishes the activity.
            dialog.setCancelable(false);
            dialog.setOnClickListener(new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        });

        mViewModel.onFailure().observe(this, s -> ToastUtil.showShort(s));
        mViewModel.onLoading().observe(this, b -> {
            if (b) {
                showLoading();
            } else {
                hideLoading();
            }

        });
    }

    @OnClick({R.id.btn_advice_commit, R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                onBackPressed();
                break;
            case R.id.btn_advice_commit:
                // All four fields are trimmed, so input made only of whitespace counts as empty.
                String factoryName = mFactoryNameEt.getText().toString().trim();
                String content = mContentEt.getText().toString().trim();
                String name = mNameEt.getText().toString().trim();
                String phone = mPhoneEt.getText().toString().trim();
                // Checks run in order and only the first failure is reported; for example, with
                // both fields empty only the factory-name message appears.
                if (CommonUtil.isEmpty(factoryName)) {
                    ToastUtil.showShort("工厂名称不能为空");
                } else if (CommonUtil.isEmpty(content)) {
                    ToastUtil.showShort("投诉/建议内容不能为空");
                } else {
                    // The name and phone are passed as they are, even when empty.
                    mViewModel.addSuggest(factoryName, content, name, phone);
                }
                break;
            default:
        }
    }


}
