/*
 * Shows the user's balance and lets the user request a withdrawal to an account typed into a
 * dialog, or open the withdrawal history. init registers three observers on WalletViewModel and
 * then asks for the user data once. A successful withdrawal request asks again, so the balance
 * label is refreshed through the same success observer. The withdraw and history actions both
 * check for a stored token first.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.dialog.EditDialog;
import com.obterix.util.GsonUtil;
import com.obterix.util.SPUtil;
import com.obterix.vm.WalletViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_wallet_total)
    TextView mTotal;

    private WalletViewModel mWalletViewModel;

    @Override
    protected int getRootId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void init() {
        mWalletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        // The fetched user carries the balance. It replaces the stored user copy as well as
        // updating the label.
        mWalletViewModel.onSuccess().observe(this, eUser -> {
            LogUtil.i("获取到金额数据 " + eUser);
            if (eUser != null) {
                // 保存到本地
                SPUtil.putString(Constant.SP_USER, GsonUtil.toJson(eUser));
                // 刷新界面
                mTotal.setText(eUser.getBalance());
            }
        });
        // A failed query is only logged, and the label keeps its last text.
        mWalletViewModel.onFailure().observe(this, msg -> {
            LogUtil.e("获取金额失败 " + msg);
        });
        mWalletViewModel.onWithdrawApply().observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    ToastUtil.showShort("提现申请成功");
                    // The balance is queried anew after the withdrawal request succeeds.
                    mWalletViewModel.queryUserData();
                } else {
                    // The toast shows the message carried by the result rather than a fixed text.
                    ToastUtil.showShort(result.getMsg());
                }
            } else {
                LogUtil.e("result is null");
            }
        });
        // Initial query, issued after the observers are in place. The label gets its value through
        // the success observer above.
        mWalletViewModel.queryUserData();
    }

    @OnClick({R.id.rl_wallet_withdraw, R.id.rl_wallet_query, R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wallet_withdraw:
                // Login is judged by a non-empty stored token, not by a stored user.
                String token = SPUtil.getString(Constant.SP_TOKEN);
                if (CommonUtil.isEmpty(token)) {
                    ToastUtil.showShort("用户未登录");
                    return;
                }
                // Only the exact trimmed text "0" blocks the dialog. The label holds whatever
                // getBalance returned, or its layout text before the first query answers.
                if ("0".equals(mTotal.getText().toString().trim())) {
                    ToastUtil.showShort("无可提现的金额");
                    return;
                }
                EditDialog dialog = new EditDialog(this);
                dialog.setHint("提现到账的支付宝帐号");
                dialog.setTitle("提现");
                dialog.setOnConfirmClick(text -> {
                    if (CommonUtil.isNotEmpty(text)) {
                        mWalletViewModel.withdrawApply(text);
                        // The dialog closes only when an account was entered. On empty input it
                        // stays open behind the toast so the user can retype.
                        dialog.dismiss();
                    } else {
                        ToastUtil.showShort("帐号不能为空");
                    }
                });
                dialog.show();
                break;
            case R.id.rl_wallet_query:
                // The same token check as the withdraw row guards the history screen.
                if (CommonUtil.isEmpty(SPUtil.getString(Constant.SP_TOKEN))) {
                    ToastUtil.showShort("用户未登录");
                    return;
                }
                skipIntent(WithdrawRecordActivity.class);
                break;
            case R.id.iv_setting_back:
                finish();
                break;
            default:
                break;
        }
    }
}
