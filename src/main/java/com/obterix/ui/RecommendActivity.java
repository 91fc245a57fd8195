/*
 * Collects a referral form and submits it through RecViewModel, reacting to the view model's
 * success, failure and loading streams. init subscribes to those streams once. onClick checks the
 * seven fields in a fixed order and calls addIntroduce only when all of them are filled. On
 * success a dialog opens: confirming clears part of the form for another entry, and cancelling
 * closes the screen.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.dialog.TipDialog;
import com.obterix.vm.RecViewModel;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

public class RecommendActivity extends BaseActivity {

    private RecViewModel mViewModel;

    @BindView(R.id.et_rec_name)
    EditText mNameEt;
    @BindView(R.id.et_rec_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_rec_card)
    EditText mCardEt;
    @BindView(R.id.et_rec_company)
    EditText mCompanyEt;
    @BindView(R.id.et_rec_job_number)
    EditText mJobNumberEt;

    @BindView(R.id.et_rec_introduce_name)
    EditText mIntroduceNameEt;
    @BindView(R.id.et_rec_introduce_phone)
    EditText mIntroducePhoneEt;

    @Override
    protected int getRootId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void init() {
        // The view model is scoped to this activity, and the observers below follow the activity's
        // lifecycle.
        mViewModel = ViewModelProviders.of(this).get(RecViewModel.class);
        mViewModel.onSuccess().observe(this, result -> {
            TipDialog dialog = new TipDialog(RecommendActivity.this);
            // The name is read from the field when the result arrives, before reset clears it.
            dialog.setContent("你已成功推荐 " + mNameEt.getText().toString());
            dialog.setConfirm("继续推荐");
            // Taps outside the dialog do not cancel it, so only an explicit cancel, such as the
            // back key, reaches the cancel listener and finishes the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnClickListener(new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Confirm dismisses the dialog and then clears the entered fields so another
                    // referral can be typed.
                    dialog.dismiss();
                    reset();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    finish();
                }
            });
            dialog.show();
        });
        // Failure messages from the view model are shown as they are.
        mViewModel.onFailure().observe(this, message -> ToastUtil.showShort(message));
        // Each loading value toggles the base class's loading indicator, true to show and false to
        // hide.
        mViewModel.onLoading().observe(this, loading -> {
            if (loading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    /**
     * Clears only the name, phone and card fields. Company, job number and the two referral fields
     * keep their text for the next entry.
     */
    final void reset() {
        mNameEt.setText("");
        mPhoneEt.setText("");
        mCardEt.setText("");
    }

    @OnClick({R.id.btn_rec_commit, R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rec_commit:
                // All values are trimmed, so a field holding only spaces counts as empty.
                String name = mNameEt.getText().toString().trim();
                String phone = mPhoneEt.getText().toString().trim();
                String card = mCardEt.getText().toString().trim();
                String company = mCompanyEt.getText().toString().trim();
                String jobNumber = mJobNumberEt.getText().toString().trim();

                String introduceName = mIntroduceNameEt.getText().toString().trim();
                String introducePhone = mIntroducePhoneEt.getText().toString().trim();

                // Checking stops at the first empty field and shows its message. For example, with
                // the name filled and the job number blank, only the job-number message appears
                // and nothing is sent.
                if (CommonUtil.isEmpty(name)) {
                    ToastUtil.showShort("姓名不能为空");
                    return;
                }
                if (CommonUtil.isEmpty(jobNumber)) {
                    ToastUtil.showShort("工号不能为空");
                    return;
                }

                if (CommonUtil.isEmpty(phone)) {
                    ToastUtil.showShort("联系方式不能为空");
                    return;
                }

                if (CommonUtil.isEmpty(introduceName)) {
                    ToastUtil.showShort("被推荐人姓名不能为空");
                    return;
                }

                if (CommonUtil.isEmpty(introducePhone)) {
                    ToastUtil.showShort("联系方式不能为空");
                    return;
                }

                if (CommonUtil.isEmpty(company)) {
                    ToastUtil.showShort("公司名称不能为空");
                    return;
                }

                if (CommonUtil.isEmpty(card)) {
                    ToastUtil.showShort("身份证号不能为空");
                    return;
                }

                // Note the argument order: company first, card last.
                mViewModel.addIntroduce(company,name,jobNumber,phone,introduceName,introducePhone,card);
                break;
            case R.id.iv_setting_back:
                onBackPressed();
                break;
        }
    }
}
