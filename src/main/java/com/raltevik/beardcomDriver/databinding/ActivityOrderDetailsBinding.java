/*
 * Wraps the order-details layout under a LinearLayout root: a linContent container, the bakery
 * image and name, total and status texts, accept and reject texts, three action buttons, the
 * customer row with a call image, an items RecyclerView, the price breakdown, the date, payment
 * and address texts, and a nested loading binding. bind finds all of them once by id and builds
 * the nested binding from its included view.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/activity_order_details.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout linContent;
    public final ImageView imgBakery;
    public final TextView tvNameBakery;
    public final TextView tvTotalPrice;
    public final TextView tvStatus;
    /**
     * Accept and reject are TextView, not Button, yet any view takes a click listener.
     */
    public final TextView tvAccept;
    public final TextView tvReject;
    /**
     * The three action buttons are separate fields; the binding sets no visibility, so which ones
     * show for a status is left to the caller.
     */
    public final Button btnConfirmDelivery;
    public final Button btnConfirmCash;
    public final Button btnCompleteOrder;
    public final ImageView imgCustomer;
    public final TextView tvCustomerName;
    public final TextView tvCustomerMobile;
    public final ImageView imgCall;
    /**
     * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
     */
    public final RecyclerView rvItems;
    public final TextView tvOrderTotal;
    public final TextView tvDiscount;
    public final TextView tvDeliveryFee;
    public final TextView tvTax;
    public final TextView tvTotal;
    public final TextView tvDateTime;
    public final TextView tvPayment;
    public final TextView tvAddress;
    /**
     * A binding of its own, built by ContentLoadingAndNoDataBinding.bind from the view with id
     * content_loading; its fields are reached through this one.
     */
    public final ContentLoadingAndNoDataBinding contentLoading;

    /**
     * Twenty-five parameters, root first; bind passes them in exactly this order.
     */
    private ActivityOrderDetailsBinding(LinearLayout rootView, LinearLayout linContent, ImageView imgBakery, TextView tvNameBakery, TextView tvTotalPrice, TextView tvStatus, TextView tvAccept, TextView tvReject, Button btnConfirmDelivery, Button btnConfirmCash, Button btnCompleteOrder, ImageView imgCustomer, TextView tvCustomerName, TextView tvCustomerMobile, ImageView imgCall, RecyclerView rvItems, TextView tvOrderTotal, TextView tvDiscount, TextView tvDeliveryFee, TextView tvTax, TextView tvTotal, TextView tvDateTime, TextView tvPayment, TextView tvAddress, ContentLoadingAndNoDataBinding contentLoading) {
        this.rootView = rootView;
        this.linContent = linContent;
        this.imgBakery = imgBakery;
        this.tvNameBakery = tvNameBakery;
        this.tvTotalPrice = tvTotalPrice;
        this.tvStatus = tvStatus;
        this.tvAccept = tvAccept;
        this.tvReject = tvReject;
        this.btnConfirmDelivery = btnConfirmDelivery;
        this.btnConfirmCash = btnConfirmCash;
        this.btnCompleteOrder = btnCompleteOrder;
        this.imgCustomer = imgCustomer;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerMobile = tvCustomerMobile;
        this.imgCall = imgCall;
        this.rvItems = rvItems;
        this.tvOrderTotal = tvOrderTotal;
        this.tvDiscount = tvDiscount;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
        this.tvDateTime = tvDateTime;
        this.tvPayment = tvPayment;
        this.tvAddress = tvAddress;
        this.contentLoading = contentLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved.
     */
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached and then calling addView keeps the returned root equal to the inflated
     * layout; attachToParent true with a null parent throws NullPointerException.
     */
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twenty-four lookups in constructor order. Most neighbours are TextView, so two swapped ids
     * still compile and show data in the wrong place. A view of another type under an id throws
     * ClassCastException, and a missing content_loading view reaches the nested bind as null.
     */
    public static ActivityOrderDetailsBinding bind(View rootView) {
        return new ActivityOrderDetailsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.lin_content),
                rootView.findViewById(R.id.img_bakery),
                rootView.findViewById(R.id.tv_name_bakery),
                rootView.findViewById(R.id.tv_total_price),
                rootView.findViewById(R.id.tv_status),
                rootView.findViewById(R.id.tv_accept),
                rootView.findViewById(R.id.tv_reject),
                rootView.findViewById(R.id.btn_confirm_delivery),
                rootView.findViewById(R.id.btn_confirm_cash),
                rootView.findViewById(R.id.btn_complete_order),
                rootView.findViewById(R.id.img_customer),
                rootView.findViewById(R.id.tv_customer_name),
                rootView.findViewById(R.id.tv_customer_mobile),
                rootView.findViewById(R.id.img_call),
                rootView.findViewById(R.id.rv_items),
                rootView.findViewById(R.id.tv_order_total),
                rootView.findViewById(R.id.tv_discount),
                rootView.findViewById(R.id.tv_delivery_fee),
                rootView.findViewById(R.id.tv_tax),
                rootView.findViewById(R.id.tv_total),
                rootView.findViewById(R.id.tv_date_time),
                rootView.findViewById(R.id.tv_payment),
                rootView.findViewById(R.id.tv_address),
                ContentLoadingAndNoDataBinding.bind(rootView.findViewById(R.id.content_loading)));
    }
}
