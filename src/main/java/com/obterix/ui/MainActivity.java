/*
 * Hosts the main screen, where a radio-button tab bar switches between two fragments stacked in
 * one container, and key events go first to whichever fragment is showing. init asks for storage
 * and phone-state permissions through EasyPermissions, builds both fragments, adds them in one
 * transaction with the second one hidden, and records the visible one in mFragment. The tab
 * listener then swaps which fragment is hidden and updates mFragment, and onKeyDown reads
 * mFragment to offer each key to that fragment. Permission results pass from
 * onRequestPermissionsResult into EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.obterix.ui;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.base.BaseFragment;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Rationale text used twice: in the runtime permission request, and in the settings dialog
     * shown after a permanent denial.
     */
    public static final String PERMS_TIP = "本应用需要存储和读取本机识别码权限，请授权允许。";
    @BindView(R.id.rg_main_tab)
    RadioGroup mTab;
    /**
     * The fragment currently shown. It is set in init and in the tab listener, and read by
     * onKeyDown; it is null only before init runs.
     */
    private BaseFragment mFragment;


    @Override
    protected int getRootId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            LogUtil.d("请求权限");
            // Request code 0 comes back through onRequestPermissionsResult. The screen keeps
            // building while the request is pending, so neither fragment waits for the user's
            // answer.
            EasyPermissions.requestPermissions(this, PERMS_TIP, 0, perms);
        }
        //找工作页面
        FindJobFragment findJobFragment = new FindJobFragment();
        //我的页面
        MineFragment mineFragment = new MineFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After a recreation the manager has restored the old pair, which is removed so that only
        // the pair below is in the container.
        for (Fragment restored : fragmentManager.getFragments()) {
            transaction.remove(restored);
        }
        transaction.add(R.id.fl_main_container, findJobFragment);
        transaction.add(R.id.fl_main_container, mineFragment);
        // Both fragments stay added and tab switches only toggle visibility, so each keeps its
        // views and state. Hiding the mine fragment here makes find-job the tab seen first.
        transaction.hide(mineFragment);
        transaction.commit();
        //默认显示找工作Fragment
        mFragment = findJobFragment;
        // A checked id that matches neither tab button still commits an empty transaction and
        // leaves mFragment unchanged.
        mTab.setOnCheckedChangeListener((group, checkedId) -> {
            LogUtil.i("selected " + getResources().getResourceName(checkedId));
            FragmentTransaction f = fragmentManager.beginTransaction();
            if (checkedId == R.id.rb_main_find_job) {
                f.hide(mineFragment);
                f.show(findJobFragment);
                mFragment = findJobFragment;
            } else if (checkedId == R.id.rb_main_mine) {
                f.hide(findJobFragment);
                f.show(mineFragment);
                mFragment = mineFragment;
            }
            f.commit();
        });
    }


    /*重写返回按钮*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mFragment != null) {
            //如果Fragment能处理，Activity就自己不处理
            if (mFragment.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*回退按钮重写*/
    @Override
    public void onBackPressed() {
        ToastUtil.showShort("再点一次退出应用");
        // The prompt toast shows on every press, but the activity only finishes when
        // CommonUtil.isClickAvailable(2, 1000L) returns true.
        if (CommonUtil.isClickAvailable(2, 1000L)) {
            super.onBackPressed();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the raw result to EasyPermissions, which sorts it and calls onPermissionsGranted
        // or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.i("onPermissionsGranted: " + perms);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Once the user has chosen not to be asked again, a new request shows no system prompt, so
        // the settings dialog is the only route to granting. Ordinary denials are only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权提醒")
                    .setRationale(PERMS_TIP)
                    .setPositiveButton("前往设置")
                    .setNegativeButton("取消")
                    .build().show();
        } else {
            LogUtil.i("onPermissionsDenied: " + perms);
        }
    }
}
