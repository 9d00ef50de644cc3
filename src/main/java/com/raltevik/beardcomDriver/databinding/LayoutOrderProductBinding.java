/*
 * Binds one product line of an order: a LinearLayout root with a product image and texts for name,
 * quantity and price. inflate creates the row and bind finds each view once by id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/layout_order_product.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class LayoutOrderProductBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgProduct;
    public final TextView tvProductName;
    public final TextView tvQuantity;
    public final TextView tvProductPrice;

    private LayoutOrderProductBinding(LinearLayout rootView, ImageView imgProduct, TextView tvProductName, TextView tvQuantity, TextView tvProductPrice) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params; the root is added to it only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static LayoutOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three TextViews must stay in the constructor's order (name, quantity, price), since the
     * compiler can't catch a swap between them. Any id missing from the row leaves its field null.
     */
    public static LayoutOrderProductBinding bind(View rootView) {
        return new LayoutOrderProductBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.img_product),
                rootView.findViewById(R.id.tv_product_name),
                rootView.findViewById(R.id.tv_quantity),
                rootView.findViewById(R.id.tv_product_price));
    }
}
