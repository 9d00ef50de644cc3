/*
 * Binds one checkout line: a LinearLayout root with a name text and a price text. inflate builds
 * the row and bind looks both texts up by id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/layout_product_checkout.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class LayoutProductCheckoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPrice;

    private LayoutProductCheckoutBinding(LinearLayout rootView, TextView tvName, TextView tvPrice) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and adds the root only when attachToParent is true; that case needs a
     * non-null parent.
     */
    public static LayoutProductCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_product_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Name then price, matching the constructor; both are TextViews, so a swap would compile and
     * show each value in the wrong place.
     */
    public static LayoutProductCheckoutBinding bind(View rootView) {
        return new LayoutProductCheckoutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_name),
                rootView.findViewById(R.id.tv_price));
    }
}
