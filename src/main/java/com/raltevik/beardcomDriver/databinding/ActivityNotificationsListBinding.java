/*
 * Wraps the notifications-list layout and exposes only its LinearLayout root; no child view gets a
 * field.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/activity_notifications_list.xml, as Android's view binding generates it:
 * one field per view with an id.
 */
public final class ActivityNotificationsListBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityNotificationsListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root's layout parameters unresolved.
     */
    public static ActivityNotificationsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds to parent only when asked, after inflating detached; a null parent with attachToParent
     * true throws NullPointerException.
     */
    public static ActivityNotificationsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notifications_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no lookups, the only check here is the cast, which throws ClassCastException when the
     * root is not a LinearLayout.
     */
    public static ActivityNotificationsListBinding bind(View rootView) {
        return new ActivityNotificationsListBinding((LinearLayout) rootView);
    }
}
