/*
 * Binds the home page: a FrameLayout root with two RelativeLayout panels, a pull-to-refresh list
 * and a nested loading block. bind looks up the direct views by id. It then builds a
 * ContentLoadingAndNoDataBinding from the content_loading view, so the progress bar and no-data
 * text are reached through contentLoading.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/fragment_home.xml, as Android's view binding generates it: one field per
 * view with an id.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RelativeLayout relNotAvailable;
    public final RelativeLayout relOrders;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvItems;
    /**
     * Built by the nested binding's bind from the content_loading view; its own views are not
     * fields here.
     */
    public final ContentLoadingAndNoDataBinding contentLoading;

    private FragmentHomeBinding(FrameLayout rootView, RelativeLayout relNotAvailable, RelativeLayout relOrders, SwipeRefreshLayout swipeRefresh, RecyclerView rvItems, ContentLoadingAndNoDataBinding contentLoading) {
        this.rootView = rootView;
        this.relNotAvailable = relNotAvailable;
        this.relOrders = relOrders;
        this.swipeRefresh = swipeRefresh;
        this.rvItems = rvItems;
        this.contentLoading = contentLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true; that case
     * needs a non-null parent.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested bind gets whatever findViewById returns, so a layout without content_loading
     * fails here with NullPointerException. The root must be a FrameLayout, or the cast throws.
     */
    public static FragmentHomeBinding bind(View rootView) {
        return new FragmentHomeBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.rel_not_available),
                rootView.findViewById(R.id.rel_orders),
                rootView.findViewById(R.id.swipeRefresh),
                rootView.findViewById(R.id.rv_items),
                ContentLoadingAndNoDataBinding.bind(rootView.findViewById(R.id.content_loading)));
    }
}
