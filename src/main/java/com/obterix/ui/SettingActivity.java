/*
 * Runs the settings screen. It shows the installed version, offers logout only to a signed-in
 * user, checks for upgrades through SettingViewModel, and opens the policy, notice and share
 * actions. An upgrade check starts from the version row; the view model's success stream then
 * either reports that the app is current or shows a dialog that starts DownloadService. Logout
 * clears the stored token, sets App.sUserChanged and closes the screen.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.App;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.bean.User;
import com.obterix.dialog.TipDialog;
import com.obterix.dialog.UpgradeDialog;
import com.obterix.service.DownloadService;
import com.obterix.util.ObteRixUtil;
import com.obterix.util.SPUtil;
import com.obterix.vm.SettingViewModel;
import com.major.base.util.ApkUtil;
import com.major.base.util.ToastUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_setting_version)
    TextView mVersion;

    @BindView(R.id.rl_setting_logout)
    View mLogout;

    private SettingViewModel mViewModel;

    @Override
    protected int getRootId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        String versionName = ApkUtil.getVersionName(this);
        // The version name comes from the installed package and is shown after a fixed prefix.
        mVersion.setText("当前版本V" + versionName);

        // A null user means nobody is signed in, so the logout row is hidden and cannot be tapped.
        User user = ObteRixUtil.getUser();
        if (user == null) {
            mLogout.setVisibility(View.GONE);
        } else {
            mLogout.setVisibility(View.VISIBLE);
        }
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        mViewModel.onSuccess().observe(this, upgrade -> {
            // A null result means there is no newer version. Any other result carries the download
            // address and check code used below.
            if (upgrade == null) {
                ToastUtil.showShort("当前为最新版本");
            } else {
                UpgradeDialog dialog = new UpgradeDialog(this, upgrade);
                dialog.setOnClickListener(new UpgradeDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        ToastUtil.showLong("开始下载新版本");
                        // The download address and check code go to DownloadService as extras
                        // under the Constant keys.
                        Intent intent = new Intent(SettingActivity.this, DownloadService.class);
                        intent.putExtra(Constant.EXTRA_UPGRADE_URL, upgrade.getDownloadUrl());
                        intent.putExtra(Constant.EXTRA_UPGRADE_CRC, upgrade.getCheckCode());
                        startService(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        // The failure message is ignored and a fixed text is shown instead.
        mViewModel.onFailure().observe(this, msg -> ToastUtil.showShort("获取版本信息失败"));
        mViewModel.onLoading().observe(this, loading -> {
            if (loading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.iv_setting_back, R.id.rl_mine_protocol, R.id.rl_mine_share, R.id.rl_setting_message, R.id.rl_setting_version, R.id.rl_setting_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            case R.id.rl_setting_version:
                // Only starts the check. Loading state and results arrive through the observers
                // set in init.
                mViewModel.upgrade();
                break;
            case R.id.rl_setting_logout:
                TipDialog tipDialog = new TipDialog(this);
                tipDialog.setContent("确定要退出登录吗？");
                tipDialog.setCancelText("取消");
                tipDialog.setConfirm("确定");
                tipDialog.setOnClickListener(new TipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // After confirmation, overwrites the stored token, sets App.sUserChanged
                        // to true, then closes settings.
                        SPUtil.putString(Constant.SP_TOKEN, "");
                        App.sUserChanged = true;
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                tipDialog.show();
                break;
            case R.id.rl_mine_protocol:
                skipIntent(ProtocolActivity.class);
                break;
            case R.id.rl_setting_message:
                skipIntent(NoticeActivity.class);
                break;
            case R.id.rl_mine_share:
                // A signed-in user shares the text stored on their user record. Otherwise a fixed
                // invitation message is shared.
                User user = ObteRixUtil.getUser();
                if (user != null) {
                    share(user.getShare());
                } else {
                    share("在应用市场搜索【示例招聘】，赶快加入我们吧！");
                }
                break;
        }
    }

    private void share(String text) {
        // Sends plain text through the system chooser, so the user picks the receiving app each
        // time.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(textIntent, "分享"));
    }
}
