/*
 * Lists the products of one order. Each row shows the name, a quantity label, the product image
 * and a price line of regular price, currency text and unit name. The list is kept by reference,
 * and a null list yields zero rows.
 */
package com.raltevik.beardcomDriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevik.beardcomDriver.Model.Product;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.StaticMethods;
import com.raltevik.beardcomDriver.databinding.LayoutOrderProductBinding;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Product> mList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data, int position, Product item);
    }

    public OrderProductAdapter(Context context, List<Product> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutOrderProductBinding bind = LayoutOrderProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Product item = mList.get(position);
        mainViewHolder.bind.tvProductName.setText(item.getName());
        // Uses getQuantity rather than the cart count used by the checkout rows. With quantity 2
        // the label reads the quantity string, then ( 2 ).
        mainViewHolder.bind.tvQuantity.setText(context.getString(R.string.quantity) + " ( " + item.getQuantity() + " )");
        StaticMethods.LoadImage(item.getImage(), mainViewHolder.bind.imgProduct, false);
        // Shows getPrice. For price 5 and unit box the line is 5, the getRial text, then / box.
        // getUnit must not return null.
        mainViewHolder.bind.tvProductPrice.setText(item.getPrice() + StaticMethods.getRial(context) + " / " + item.getUnit().getName());


    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    /**
     * One view type per position, so a holder is reused only for the same position.
     * onCreateViewHolder builds the same layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        LayoutOrderProductBinding bind;

        private MainViewHolder(LayoutOrderProductBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

}
