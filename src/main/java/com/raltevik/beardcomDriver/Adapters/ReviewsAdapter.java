/*
 * Lists reviews with the reviewer's avatar and name, the comment text and the creation date as the
 * model gives it. A review without a user is still shown, with a dash in place of the name. A null
 * list yields zero rows.
 */
package com.raltevik.beardcomDriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Model.Review;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.LayoutStoreReviewBinding;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Review> mList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data, int position, Review item);
    }

    public ReviewsAdapter(Context context, List<Review> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutStoreReviewBinding bind = LayoutStoreReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Review item = mList.get(position);
        // When the user is null the avatar is not loaded, so the image view keeps whatever it held
        // before, and the name shows -.
        if (item.getUser() != null) {
            StaticMethods.LoadImage(item.getUser().getAvatar(), mainViewHolder.bind.imgUser, true);
            mainViewHolder.bind.tvUserName.setText(item.getUser().getName());
        } else {
            mainViewHolder.bind.tvUserName.setText("-");
        }
        mainViewHolder.bind.tvComment.setText(item.getComment());
        // getCreated_at is shown as returned, without formatting here.
        mainViewHolder.bind.tvDate.setText(item.getCreated_at());


    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView pools holders per
     * position and onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the inflated binding so filling a row needs no view lookups.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        LayoutStoreReviewBinding bind;

        private MainViewHolder(LayoutStoreReviewBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

}
