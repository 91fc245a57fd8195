package com.obterix.ui;

import android.content.Intent;

import com.obterix.bean.Upgrade;
import com.obterix.dialog.UpgradeDialog;
import com.obterix.service.DownloadService;
import com.major.base.util.ToastUtil;

/**
 * Same behaviour as the inline upgrade listener in SettingActivity.init. The two must use the same
 * extra keys.
 */
class SettingUpgradeListener
implements UpgradeDialog.OnClickListener {
    final SettingActivity activity;
    final Upgrade upgrade;

    SettingUpgradeListener(SettingActivity settingActivity, Upgrade upgrade) {
        this.activity = settingActivity;
        this.upgrade = upgrade;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        ToastUtil.showLong("开始下载新版本");
        // The service receives the URL and check code by these keys. Renaming them here alone
        // changes what it receives.
        Intent intent = new Intent(this.activity, DownloadService.class);
        intent.putExtra("extra_upgrade_url", this.upgrade.getDownloadUrl());
        intent.putExtra("extra_upgrade_crc", this.upgrade.getCheckCode());
        this.activity.startService(intent);
    }
}
