/*
 * Shows notices in a RecyclerView as rows of title, content and time. setData swaps in a new list
 * and redraws every row; onCreateViewHolder inflates item_notice, the Holder looks up its three
 * text views once per row view, and onBindViewHolder copies the notice at a position into them.
 * The list starts empty, so no rows show before the first setData.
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
import com.obterix.bean.NoticeData;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Holder> {
    private final LayoutInflater mInflater;
    private List<NoticeData.Notice> mData = new ArrayList<>();

    public NoticeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<NoticeData.Notice> data) {
        // Keeps the caller's list itself, not a copy, and the list must not be null because
        // getItemCount calls size on it.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(mInflater.inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NoticeData.Notice notice = mData.get(position);
        holder.mTitle.setText(notice.getTitle());
        holder.mContent.setText(notice.getContent());
        holder.mTime.setText(notice.getTime());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mContent;
        final TextView mTime;

        Holder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_notice_title);
            mContent = view.findViewById(R.id.tv_notice_content);
            mTime = view.findViewById(R.id.tv_notice_time);
        }
    }
}
