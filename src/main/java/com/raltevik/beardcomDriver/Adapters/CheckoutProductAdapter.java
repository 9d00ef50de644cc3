/*
 * Lists cart products on the checkout screen. Each row shows a name and one price line holding the
 * unit price, currency text, unit name and cart quantity. The list passed in is kept by reference,
 * and a null list yields zero rows.
 */
package com.raltevik.beardcomDriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Model.Product;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.LayoutProductCheckoutBinding;

import java.util.List;

public class CheckoutProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Product> mList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data, int position, Product product);
    }

    public CheckoutProductAdapter(Context context, List<Product> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutProductCheckoutBinding bind = LayoutProductCheckoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Product product = mList.get(position);
        mainViewHolder.bind.tvName.setText(product.getName());
        // Offer products show the discounted price instead of the regular one. For a discounted
        // price of 12, unit kg and 3 in the cart, the line reads 12, the getRial text, then / kg (
        // X3 ). getUnit must not return null.
        if (product.isIs_offer()) {
            mainViewHolder.bind.tvPrice.setText(product.getPrice_after_discount() + StaticMethods.getRial(context) + " / " + product.getUnit().getName() + " ( X" + product.getCartQuantity() + " )");
        } else {
            mainViewHolder.bind.tvPrice.setText(product.getPrice() + StaticMethods.getRial(context) + " / " + product.getUnit().getName() + " ( X" + product.getCartQuantity() + " )");

        }



    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for a row at the
     * same position. onCreateViewHolder ignores the type and always builds the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row binding so onBindViewHolder can fill its views without lookups.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        LayoutProductCheckoutBinding bind;

        private MainViewHolder(LayoutProductCheckoutBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

}
