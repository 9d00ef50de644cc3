/*
 * Binds one order row: a LinearLayout root with a bakery image and five texts for the bakery name,
 * order number, total price, more-details link and status. inflate builds the row and passes it to
 * bind, which looks each view up once by id.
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
 * View binding of layout/layout_order.xml, as Android's view binding generates it: one field per
 * view with an id.
 */
public final class LayoutOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgBakery;
    public final TextView tvNameBakery;
    public final TextView tvOrderNumber;
    public final TextView tvTotalPrice;
    public final TextView tvMoreDetails;
    public final TextView tvStatus;

    private LayoutOrderBinding(LinearLayout rootView, ImageView imgBakery, TextView tvNameBakery, TextView tvOrderNumber, TextView tvTotalPrice, TextView tvMoreDetails, TextView tvStatus) {
        this.rootView = rootView;
        this.imgBakery = imgBakery;
        this.tvNameBakery = tvNameBakery;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTotalPrice = tvTotalPrice;
        this.tvMoreDetails = tvMoreDetails;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params. The root is
     * added only when attachToParent is true, which requires a non-null parent.
     */
    public static LayoutOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * After the image, five TextViews follow in the constructor's order. Reordering these lookups
     * still compiles but puts, for example, the status in the price view. A root that is not a
     * LinearLayout throws ClassCastException.
     */
    public static LayoutOrderBinding bind(View rootView) {
        return new LayoutOrderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.img_bakery),
                rootView.findViewById(R.id.tv_name_bakery),
                rootView.findViewById(R.id.tv_order_number),
                rootView.findViewById(R.id.tv_total_price),
                rootView.findViewById(R.id.tv_more_details),
                rootView.findViewById(R.id.tv_status));
    }
}
