/*
 * Binds one notification row: a LinearLayout root with a title text and a time text. inflate
 * builds the row and hands it to bind, which looks both texts up once by id.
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
 * View binding of layout/layout_notification.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class LayoutNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvTime;

    private LayoutNotificationBinding(LinearLayout rootView, TextView tvTitle, TextView tvTime) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the parent only supplies layout params; the root is added only when
     * attachToParent is true, with a non-null parent.
     */
    public static LayoutNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both fields are TextViews in the constructor's order, so swapping the two lookups would
     * compile yet show each text in the other's view.
     */
    public static LayoutNotificationBinding bind(View rootView) {
        return new LayoutNotificationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.tv_time));
    }
}
