/*
 * Lists the user's withdrawal records in a vertical list with dividers, loaded by one query when
 * init runs. The adapter is attached before the query starts, so the success observer always has
 * an adapter to fill. When the result fails the non-empty check, or the query fails, a text label
 * is shown with a message matching the case. The back arrow closes the screen.
 */
package com.obterix.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obterix.R;
import com.obterix.adapter.WithdrawRecordAdapter;
import com.obterix.base.BaseActivity;
import com.obterix.vm.WithdrawRecordViewModel;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;

public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.rv_withdraw_record_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_withdraw_record_no_data)
    TextView mNoData;

    private WithdrawRecordAdapter mAdapter;

    @Override
    protected int getRootId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new WithdrawRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        WithdrawRecordViewModel viewModel = ViewModelProviders.of(this).get(WithdrawRecordViewModel.class);
        viewModel.onSuccess().observe(this, data -> {
            if (CommonUtil.isNotEmpty(data)) {
                // The whole list is handed to the adapter, and the placeholder label is hidden.
                mAdapter.setData(data);
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
                mNoData.setText("暂无提现记录~~");
            }
            LogUtil.i("提现记录 " + data);
        });
        // A failed query reuses the same label with a network message; the list is left as it was.
        viewModel.onFailure().observe(this, msg -> {
            mNoData.setVisibility(View.VISIBLE);
            mNoData.setText("网络开小差啦(┬＿┬)");
            LogUtil.e("提现记录失败 " + msg);
        });
        // The only query on this screen; nothing refreshes it later.
        viewModel.queryWithdrawRecord();
    }

    @OnClick({R.id.iv_setting_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            default:
                break;
        }
    }
}
