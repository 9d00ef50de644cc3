/*
 * Paged list of orders. Each row shows the bakery logo and name, order number, status label and
 * grand total, with the status badge colored by status. While more pages load, addLoadingFooter
 * appends an empty Order and sets isLoadingAdded, which makes the last position report the LOADING
 * type and render a progress footer. removeLoadingFooter clears the flag and drops that last
 * entry. Callers must pair the two calls and add real orders only while no footer is present,
 * because the footer is whatever item sits last in the list.
 */
package com.raltevik.beardcomDriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.LayoutLoadMoreBinding;
import com.raltevik.beardcomDriver.databinding.LayoutOrderBinding;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View Types
    private static final int ITEM = 1;
    /**
     * Type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int LOADING = 0;
    /**
     * True between addLoadingFooter and removeLoadingFooter; decides whether the last position is
     * drawn as the footer.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private List<Order> mList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data, int position, Order item);
    }

    public OrderAdapter(Context context, List<Order> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {

        // With 20 orders plus the footer the size is 21, so position 20 is LOADING and positions 0
        // to 19 are ITEM. Without the flag every position is ITEM.
        return (position == mList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType produces only these two ids, so the null fallback is not reached through
        // it.
        switch (viewType) {
            case ITEM:
                LayoutOrderBinding bind = LayoutOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MainViewHolder(bind);
            case LOADING:

                LayoutLoadMoreBinding footerLayout = LayoutLoadMoreBinding.inflate(inflater, parent, false);
                viewHolder = new LoadingViewHolder(footerLayout);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            Order order = mList.get(position);
            // Assumes every real order has a bakery. The empty placeholder Order never reaches
            // this branch because its position is typed LOADING.
            StaticMethods.LoadImage(order.getBakery().getLogo(), mainViewHolder.bind.imgBakery, false);
            mainViewHolder.bind.tvNameBakery.setText(order.getBakery().getName());
            mainViewHolder.bind.tvOrderNumber.setText(context.getString(R.string.order) + order.getOrder_number());
            mainViewHolder.bind.tvStatus.setText(order.getStatus_label());
            mainViewHolder.bind.tvTotalPrice.setText(order.getGrand_total() + StaticMethods.getRial(context));
            changeOrderColor(order.getStatus(), mainViewHolder);

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

            if (!isLoadingAdded) {
                loadingViewHolder.bind.loadmoreProgress.setVisibility(View.VISIBLE);
            } else {
                loadingViewHolder.bind.loadmoreProgress.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Sets the badge background and text color for the five listed statuses. Any other status
     * leaves whatever styling the view already carries.
     */
    private void changeOrderColor(String status, MainViewHolder mainViewHolder) {
        switch (status) {
            case "waiting":
                mainViewHolder.bind.tvStatus.setBackgroundResource(R.drawable.bg_order_pending);
                mainViewHolder.bind.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.color_A150FD));
                break;
            case "delivered":
                mainViewHolder.bind.tvStatus.setBackgroundResource(R.drawable.bg_order_delivering);
                mainViewHolder.bind.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.color_FDBF50));
                break;
            case "delivering":
                mainViewHolder.bind.tvStatus.setBackgroundResource(R.drawable.bg_order_preparing);
                mainViewHolder.bind.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.color_FD50B8));
                break;
            case "completed":
                mainViewHolder.bind.tvStatus.setBackgroundResource(R.drawable.bg_order_delivered);
                mainViewHolder.bind.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.color_15CF1B));
                break;
            case "cancelled":
                mainViewHolder.bind.tvStatus.setBackgroundResource(R.drawable.bg_order_canceled);
                mainViewHolder.bind.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.color_D41919));
                break;
        }
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        LayoutOrderBinding bind;

        private MainViewHolder(LayoutOrderBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // The whole row and the more-details text report the same order with data 0, so the
            // listener can tell them apart only by the view passed.
            bind.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(v, 0, getBindingAdapterPosition(), mList.get(getBindingAdapterPosition())));
            bind.tvMoreDetails.setOnClickListener(v -> onItemClickListener.onItemClick(v, 0, getBindingAdapterPosition(), mList.get(getBindingAdapterPosition())));
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadMoreBinding bind;

        public LoadingViewHolder(LayoutLoadMoreBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /*
   Helpers - pagination
   _________________________________________________________________________________________________
    */

    public void addLoadingFooter() {
        // The flag is set before add so that the insert notification already sees the new last
        // position as LOADING.
        isLoadingAdded = true;
        add(new Order());
    }

    /**
     * Clears the flag first, then removes the last item, which is the placeholder only if
     * addLoadingFooter ran. The list must not be empty, since position -1 would fail in getItem.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = mList.size() - 1;
        Order data = getItem(position);

        if (data != null) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Order getItem(int position) {
        return mList.get(position);
    }

    /**
     * Appends at the end and notifies that single index, for example index 10 when the list grows
     * from 10 to 11 items.
     */
    public void add(Order data) {
        mList.add(data);
        notifyItemInserted(mList.size() - 1);
    }
}
