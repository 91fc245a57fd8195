/*
 * Lists notices. init sets up a RecyclerView with a NoticeAdapter, and observers on
 * NoticeViewModel's success and failure LiveData fill the list or show a placeholder text. The
 * request is sent only after that, with the notice time stored by the previous successful reply.
 * Each non-null reply saves its own notice time back, so the next visit asks from that point.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.adapter.NoticeAdapter;
import com.obterix.base.BaseActivity;
import com.obterix.base.Constant;
import com.obterix.util.SPUtil;
import com.obterix.vm.NoticeViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;

/**
 * 消息界面
 */
public class NoticeActivity extends BaseActivity {
    private static final String TAG = "NoticeActivity";
    @BindView(R.id.rv_message_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_withdraw_record_no_data)
    TextView mNoData;

    private NoticeAdapter mAdapter;

    @Override
    protected int getRootId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void init() {
        //初始化消息适配器和发起事件
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new NoticeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        NoticeViewModel viewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        viewModel.onSuccess().observe(this, data -> {
            if (data != null) {
                //保存最近收到通知时间
                SPUtil.putString(Constant.SP_LATEST_NOTICE_TIME, data.getNoticeTime());
                // An empty list and a null reply both show the placeholder, but with different
                // texts; a failure shows a third text, so the three cases can be told apart on
                // screen.
                if (CommonUtil.isNotEmpty(data.getNoticeInfo())) {
                    mAdapter.setData(data.getNoticeInfo());
                    mNoData.setVisibility(View.GONE);
                } else {
                    mNoData.setVisibility(View.VISIBLE);
                    mNoData.setText("没有未读消息~");
                }
            } else {
                mNoData.setVisibility(View.VISIBLE);
                mNoData.setText("没有未读消息-_-");
                LogUtil.e("数据异常，获取未读消息失败");
            }
        });
        viewModel.onFailure().observe(this, rst -> {
            mNoData.setVisibility(View.VISIBLE);
            mNoData.setText("网络开小差啦(┬＿┬)");
            LogUtil.e("获取未读消息失败");
        });
        // The time saved by the last successful reply is the query parameter, which links each
        // visit to the one before.
        String noticeTime = SPUtil.getString(Constant.SP_LATEST_NOTICE_TIME);
        LogUtil.i(TAG, "noticeTime " + noticeTime);
        viewModel.getNotices(noticeTime);
    }

    @OnClick({R.id.iv_setting_back})
    void onClick(View v) {
        if (v.getId() == R.id.iv_setting_back) {
            finish();
        }
    }
}
