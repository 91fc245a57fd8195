/*
 * Shows one agent's contact details and lets the user copy them. init asks ObteRixViewModel for
 * the agent; when a non-null agent arrives, it is stored in mAgent and the four text views are
 * filled. Tapping one of the three contact rows copies the matching value to the clipboard and
 * shows the shared tip dialog. Tapping mZan only toggles its selected state.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.obterix.bean.Agent;
import com.obterix.dialog.TipDialog;
import com.obterix.vm.ObteRixViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.ClipboardUtil;

/**
 * 找经纪人
 */
public class AgentActivity extends BaseActivity {

    @BindView(R.id.tv_agent_name)
    TextView mAgentName;

    @BindView(R.id.tv_agent_phone)
    TextView mAgentPhone;

    @BindView(R.id.tv_agent_wechat)
    TextView mAgentWechat;

    @BindView(R.id.tv_agent_qq)
    TextView mAgentQq;

    @BindView(R.id.iv_agent_zan)
    View mZan;

    /**
     * Null until queryAgent delivers a non-null agent; the contact branches check it, so taps
     * before then do nothing.
     */
    private Agent mAgent;
    /**
     * A single dialog is shared by every copy, and copy overwrites its content before each show.
     */
    private TipDialog mTipDialog;

    @Override
    protected int getRootId() {
        return R.layout.activity_agent;
    }

    @Override
    protected void init() {
        mTipDialog = new TipDialog(this);

        ObteRixViewModel obteRixViewModel = ViewModelProviders.of(this).get(ObteRixViewModel.class);
        // A null agent only logs an error and leaves mAgent and the views as they were.
        obteRixViewModel.queryAgent(this, agent -> {
            if (agent != null) {
                mAgent = agent;
                mAgentName.setText(agent.getNickName());
                mAgentWechat.setText(agent.getWechat());
                mAgentQq.setText(agent.getQq());
                mAgentPhone.setText(agent.getPhone());
            } else {
                LogUtil.e("agent is null");
            }
        });
    }

    @OnClick({R.id.rl_agent_wechat,R.id.rl_agent_qq,R.id.btn_agent_replace, R.id.rl_agent_phone, R.id.iv_setting_back, R.id.iv_agent_zan})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            case R.id.iv_agent_zan:
                mZan.setSelected(!mZan.isSelected());
                break;
            case R.id.rl_agent_phone:
                if (mAgent!=null) copy(mAgent.getPhone(),"手机","手机联系她");
                break;
            case R.id.rl_agent_wechat:
                if (mAgent!=null) copy(mAgent.getWechat(),"微信","加她微信");
                break;
            case R.id.rl_agent_qq:
                if (mAgent!=null)  copy(mAgent.getQq(),"QQ","加她QQ");
                break;
            // The replace button falls through to default and does nothing.
            case R.id.btn_agent_replace:
            default:
                break;
        }
    }

    private void copy(String copyContext,String tip1,String tip2) {
        ClipboardUtil.copyToClipboardSupport(this, copyContext);
        // tip1 and tip2 fill the two placeholders of R.string.tip_common; the phone row, for
        // example, passes its label and its follow-up phrase.
        mTipDialog.setContent(getString(R.string.tip_common, tip1,tip2));
        mTipDialog.show();
    }



}
