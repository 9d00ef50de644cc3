/*
 * Binds the orders page: a LinearLayout root holding a TabLayout, a pull-to-refresh list and a
 * nested loading block. inflate builds the tree and passes it to bind. bind finds the tabs,
 * refresh layout and list by id, then wraps the content_loading view in a
 * ContentLoadingAndNoDataBinding.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/fragment_orders.xml, as Android's view binding generates it: one field per
 * view with an id.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvItems;
    /**
     * Holds the page's progress bar and no-data text, built from the content_loading view.
     */
    public final ContentLoadingAndNoDataBinding contentLoading;

    private FragmentOrdersBinding(LinearLayout rootView, TabLayout tabs, SwipeRefreshLayout swipeRefresh, RecyclerView rvItems, ContentLoadingAndNoDataBinding contentLoading) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.swipeRefresh = swipeRefresh;
        this.rvItems = rvItems;
        this.contentLoading = contentLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and calls addView only when attachToParent is true; a null
     * parent is allowed only when not attaching.
     */
    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. The nested bind throws NullPointerException when
     * content_loading is missing, while a missing tabs, swipeRefresh or rv_items id just leaves
     * that field null.
     */
    public static FragmentOrdersBinding bind(View rootView) {
        return new FragmentOrdersBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tabs),
                rootView.findViewById(R.id.swipeRefresh),
                rootView.findViewById(R.id.rv_items),
                ContentLoadingAndNoDataBinding.bind(rootView.findViewById(R.id.content_loading)));
    }
}
