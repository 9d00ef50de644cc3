/*
 * Shows notifications as rows that join the title and details with a comma, above a relative
 * creation time. A tapped row's view, position and item go to the listener set through
 * setOnItemClickListener. A null list yields no rows.
 */
package com.raltevik.beardcomDriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Model.Notification;
import com.raltevik.beardcomDriver.databinding.LayoutNotificationBinding;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Notification> mList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data, int position, Notification item);
    }

    public NotificationsAdapter(Context context, List<Notification> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutNotificationBinding bind = LayoutNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Notification notification = mList.get(position);
        // A title of A and details of B produce the text A , B.
        mainViewHolder.bind.tvTitle.setText(notification.getTitle() + " , " + notification.getDetails());
        mainViewHolder.bind.tvTime.setText(notification.getTime_ago_created_at());


    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        LayoutNotificationBinding bind;

        private MainViewHolder(LayoutNotificationBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later inserts or moves. The data argument is always 0, and a listener must be set
            // before any row is tapped because it is called without a check.
            bind.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(v, 0, getBindingAdapterPosition(), mList.get(getBindingAdapterPosition())));

        }
    }

}
