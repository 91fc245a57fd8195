/*
 * Shows the stored user's avatar, nickname and sex, and lets the user edit the nickname and sex
 * through dialogs. Each edit goes onto the screen and into mUser before the view model is asked to
 * save it. The previous value is kept in mTmpNickName or mTmpSex, so the observers registered in
 * init can roll it back if the result reports failure. init must run before any click, because the
 * click handlers use mUserViewModel.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.bean.User;
import com.obterix.dialog.EditDialog;
import com.obterix.dialog.SexDialog;
import com.obterix.util.ObteRixUtil;
import com.obterix.util.GsonUtil;
import com.obterix.util.SPUtil;
import com.obterix.vm.UserViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

public class UserActivity extends BaseActivity {

    @BindView(R.id.iv_user_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_user_nickname)
    TextView mNickname;
    @BindView(R.id.tv_user_sex)
    TextView mSex;

    private UserViewModel mUserViewModel;
    /**
     * User read once in init. Null means not logged in, and both edit rows then refuse to open
     * their dialogs. The observers and the dialogs change this same object.
     */
    private User mUser;

    /**
     * Values from before the latest edit. They are set just before the update call and read back
     * only by the failure branches of the observers.
     */
    private String mTmpNickName;
    private String mTmpSex;

    @Override
    protected int getRootId() {
        return R.layout.activity_user;
    }

    @Override
    protected void init() {
        mUser = ObteRixUtil.getUser();
        // Without a stored user, the labels and avatar keep whatever the layout defines.
        if (mUser != null) {
            mNickname.setText(mUser.getNickName());
            mSex.setText(mUser.getSexDesc());
            Glide.with(this).load(mUser.getHeadImg()).into(mAvatar);
        }

        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        mUserViewModel.onUpdateNickname().observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    ToastUtil.showShort("修改昵称成功");
                } else {
                    // Rollback: the object and the label both return to the value saved before the
                    // request.
                    mUser.setNickName(mTmpNickName);
                    if (mNickname != null) {
                        mNickname.setText(mTmpNickName);
                    }
                    ToastUtil.showShort("修改昵称失败");
                }
            } else {
                LogUtil.e("result is null");
            }
        });
        mUserViewModel.onUpdateSex().observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    ToastUtil.showShort("修改性别成功");
                    // On success the user is fetched again and saved under Constant.SP_USER, so the
                    // stored copy matches the server.
                    mUserViewModel.queryUserData(this, user -> {
                        LogUtil.i("获取到用户数据 " + user);
                        if (user != null) {
                            // The fetched object replaces mUser, so later edits start from the
                            // server's values.
                            mUser = user;
                            // 保存到本地
                            SPUtil.putString(Constant.SP_USER, GsonUtil.toJson(user));
                            // 更新界面
                            Glide.with(this).load(user.getHeadImg()).into(mAvatar);
                        }
                    });
                } else {
                    // mTmpSex holds the stored value as it was, numeric or not.
                    mUser.setSex(mTmpSex);
                    if (mSex != null) {
                        // The label is rebuilt through getSexDesc, not set from mTmpSex, so it
                        // shows the description rather than the raw stored value.
                        mSex.setText(mUser.getSexDesc());
                    }
                    ToastUtil.showShort("修改性别失败");
                }
            } else {
                LogUtil.e("result is null");
                ToastUtil.showShort("修改性别失败");
            }
        });
    }

    @OnClick({R.id.rl_user_nickname, R.id.rl_user_avatar, R.id.rl_user_sex, R.id.iv_setting_back})
    void onCLick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_nickname:
                if (mUser == null) {
                    ToastUtil.showShort("用户未登录");
                    return;
                }
                EditDialog dialog = new EditDialog(this);
                dialog.setTitle("修改昵称");
                // The current label text is offered as a hint, not as prefilled text.
                dialog.setHint(mNickname.getText().toString().trim());
                dialog.setOnConfirmClick(text -> {
                    if (CommonUtil.isNotEmpty(text)) {
                        // Input equal to the current nickname closes the dialog without sending a
                        // request.
                        if (text.equals(mUser.getNickName())) {
                            dialog.dismiss();
                            return;
                        }
                        mTmpNickName = mUser.getNickName();
                        mNickname.setText(text);
                        mUser.setNickName(text);
                        mUserViewModel.updateNickname(mUser);
                    } else {
                        ToastUtil.showShort("昵称不能为空");
                    }
                    // Reached after a request and also after empty input, so the dialog closes
                    // even when the empty-name toast is shown.
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.rl_user_sex:
                if (mUser == null) {
                    ToastUtil.showShort("用户未登录");
                    return;
                }
                SexDialog sexDialog = new SexDialog(this);
                sexDialog.setOnCheckListener((text, which) -> {
                    mTmpSex = mUser.getSex();
                    // The stored sex is parsed with -1 passed as the fallback and compared with
                    // which. For example, stored "1" and which 1 mean no change, so the dialog
                    // closes without a request.
                    if (CommonUtil.toInt(mTmpSex, -1) == which) {
                        sexDialog.dismiss();
                        return;
                    }
                    mSex.setText(text);
                    // Stored as the decimal text of which, so 2 becomes "2".
                    mUser.setSex(Integer.toString(which));
                    mUserViewModel.updateSex(mUser);
                    sexDialog.dismiss();
                });
                sexDialog.show();
                break;
            case R.id.iv_setting_back:
                finish();
                break;
            default:
                break;
        }
    }
}
