/*
 * Binds the notifications page: a RelativeLayout root, a pull-to-refresh list and a nested loading
 * block. inflate builds the tree and passes it to bind. bind looks up the refresh layout and list,
 * then wraps the content_loading view in a ContentLoadingAndNoDataBinding.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/fragment_notification.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvItems;
    /**
     * Reached through this field for the progress bar and no-data text; built from the
     * content_loading view.
     */
    public final ContentLoadingAndNoDataBinding contentLoading;

    private FragmentNotificationBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView rvItems, ContentLoadingAndNoDataBinding contentLoading) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.rvItems = rvItems;
        this.contentLoading = contentLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, adding the root only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing content_loading view makes the nested bind throw NullPointerException; a root that
     * is not a RelativeLayout fails the cast.
     */
    public static FragmentNotificationBinding bind(View rootView) {
        return new FragmentNotificationBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.swipeRefresh),
                rootView.findViewById(R.id.rv_items),
                ContentLoadingAndNoDataBinding.bind(rootView.findViewById(R.id.content_loading)));
    }
}
