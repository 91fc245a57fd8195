/*
 * Shows the "mine" tab. The stored token decides whether the login prompt is shown; the cached
 * user fills the header at once, and a fresh copy from the server then replaces both the cache and
 * the view. init is the single refresh path. It runs again from onResume when the shared
 * App.sUserChanged flag is set, and from onActivityResult after a successful login. The click
 * handler opens related screens, and for the ones that need a logged-in user it checks the token
 * first.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obterix.R;
import com.obterix.base.App;
import com.obterix.base.BaseFragment;
import com.obterix.base.Constant;
import com.obterix.bean.User;
import com.obterix.util.ObteRixUtil;
import com.obterix.util.GsonUtil;
import com.obterix.util.SPUtil;
import com.obterix.vm.ObteRixViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;
import com.major.base.util.ToastUtil;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.ll_mine_login)
    View mLogin;
    @BindView(R.id.iv_mine_avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_mine_user)
    TextView mUsername;

    @BindView(R.id.tv_mine_id)
    TextView mId;

    @BindView(R.id.tv_mine_friends)
    TextView mFriends;
    @BindView(R.id.tv_mine_grand)
    TextView mGrand;

    @BindView(R.id.tv_mine_pay)
    TextView mPay;

    @Override
    protected int getRootId() {
        return R.layout.fgt_mine;
    }

    @Override
    protected void init() {

        // A token that CommonUtil.isNotEmpty rejects counts as logged out. onClick repeats the
        // same check, so those branches use the token as it is at click time.
        String token = SPUtil.getString(Constant.SP_TOKEN);
        //判断是否登录
        if (CommonUtil.isNotEmpty(token)) {
            mLogin.setVisibility(View.GONE);
            // The locally cached user fills the header before the server reply arrives, so the tab
            // does not wait on the network.
            User user = ObteRixUtil.getUser();
            updateUser(user);
            //从服务器获取最新数据显示
            ObteRixViewModel vm = ViewModelProviders.of(this).get(ObteRixViewModel.class);
            // A null result is ignored, so the cached user and the header stay as they were. A
            // non-null user is stored as JSON under SP_USER, which keeps the cache current for the
            // next init.
            vm.queryUserData(this, eUser -> {
                LogUtil.i("获取到用户数据 " + eUser);
                if (eUser != null) {
                    SPUtil.putString(Constant.SP_USER, GsonUtil.toJson(eUser));
                    updateUser(eUser);
                }
            });
        } else {
            mLogin.setVisibility(View.VISIBLE);
            updateUser(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("onResume " + App.sUserChanged);
        // The flag is cleared before init runs, so one change causes one refresh rather than a
        // refresh on every later resume.
        if (App.sUserChanged) {
            App.sUserChanged = false;
            init();
        }

    }

    /**
     * Fills the avatar, nickname and id from the user. With null, the same three views get the
     * logged-out text and the ic_logout drawable, so both states are drawn here.
     */
    private void updateUser(User user) {
        if (user != null) {
            Glide.with(mActivity).load(user.getHeadImg()).into(mAvatar);
            mUsername.setText(user.getNickName());
            mId.setText("淘职号:" + user.getUserId());
        } else {
            mUsername.setText("未登录");
            mId.setText("未登录");
            Glide.with(mActivity).load(R.drawable.ic_logout).into(mAvatar);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("onActivityResult " + requestCode + ", " + resultCode);
        // REQ_CODE_LOGIN is the one used when opening LoginActivity below. RST_CODE_LOGIN_SUCCESS
        // from that screen triggers a reload of the login state.
        if (requestCode == Constant.REQ_CODE_LOGIN && resultCode == Constant.RST_CODE_LOGIN_SUCCESS) {
            init();
        }
    }

    @OnClick({R.id.ll_mine_info, R.id.rl_mine_rec, R.id.rl_mine_agent,R.id.rl_mine_wallet, R.id.rl_mine_manhour,
            R.id.ll_mine_setting, R.id.rl_setting_advice, R.id.fl_setting_notice, R.id.btn_mine_login})
    void onClick(View v) {
        // Each branch opens a screen. LoginActivity is started with REQ_CODE_LOGIN so that its
        // success result reaches onActivityResult and reloads this tab.
        switch (v.getId()) {
            case R.id.fl_setting_notice:
                //消息
                skipIntent(NoticeActivity.class);
                break;
            case R.id.btn_mine_login:
                //登录
                skipIntent(LoginActivity.class, Constant.REQ_CODE_LOGIN);
                break;
            case R.id.ll_mine_info:
                //用户信息
                String token = SPUtil.getString(Constant.SP_TOKEN);
                // A logged-out user who taps the profile entry is sent to login rather than to the
                // user screen.
                if (CommonUtil.isNotEmpty(token)) {
                    skipIntent(UserActivity.class);
                } else {
                    skipIntent(LoginActivity.class, Constant.REQ_CODE_LOGIN);
                }
                break;
            case R.id.ll_mine_setting:
                //设置
                skipIntent(SettingActivity.class);
                break;
            case R.id.rl_mine_rec:
                //推荐页面
                skipIntent(RecommendActivity.class);
                break;
            case R.id.rl_mine_agent:
                //判断是否登录
                if (CommonUtil.isNotEmpty(SPUtil.getString(Constant.SP_TOKEN))) {
                    skipIntent(AgentActivity.class);
                } else {
                    ToastUtil.showShort("用户未登录，请先登录");
                }
                break;
            case R.id.rl_setting_advice:
                //意见与反馈
                skipIntent(AdviceActivity.class);
                break;
            // The payroll query opens with no login check.
            case R.id.rl_mine_manhour:
                skipIntent(PayrollActivity.class);
                break;
            case R.id.rl_mine_wallet:
                //判断是否登录
                if (CommonUtil.isNotEmpty(SPUtil.getString(Constant.SP_TOKEN))) {
                    skipIntent(WalletActivity.class);
                } else {
                    ToastUtil.showShort("用户未登录，请先登录");
                }
                break;
        }
    }

}
