/*
 * Lists withdrawal records in a RecyclerView as rows of account, amount, time and status. setData
 * replaces the list and redraws every row; onCreateViewHolder inflates item_withdraw_record, the
 * Holder finds its four text views once per row view, and onBindViewHolder fills them from the
 * record at that position. Until setData runs the list is empty and no rows show.
 */
package com.obterix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obterix.R;
import com.obterix.bean.WithdrawRecord;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.Holder> {
    private final LayoutInflater mInflater;
    private List<WithdrawRecord> mData = new ArrayList<>();

    public WithdrawRecordAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<WithdrawRecord> data) {
        // Keeps the caller's list itself, which must not be null because getItemCount calls size
        // on it.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(mInflater.inflate(R.layout.item_withdraw_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WithdrawRecord record = mData.get(position);
        holder.mAccount.setText(record.getAccount());
        // Each value is a String, so setText shows it exactly as the server sent it.
        holder.mAmount.setText(record.getAmount());
        holder.mTime.setText(record.getTime());
        holder.mStatus.setText(record.getStatus());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView mAccount;
        final TextView mAmount;
        final TextView mTime;
        final TextView mStatus;

        Holder(View view) {
            super(view);
            mAccount = view.findViewById(R.id.tv_withdraw_account);
            mAmount = view.findViewById(R.id.tv_withdraw_amount);
            mTime = view.findViewById(R.id.tv_withdraw_time);
            mStatus = view.findViewById(R.id.tv_withdraw_status);
        }
    }
}
