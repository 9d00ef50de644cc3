/*
 * Wraps the about-app layout's LinearLayout root and its single content TextView. Either inflate
 * overload ends in bind, which looks the view up once, so later code reads the field.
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
 * View binding of layout/activity_about_app.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvContent;

    private ActivityAboutAppBinding(LinearLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the view by hand, so the result is the layout root and not
     * parent; attachToParent true with a null parent throws NullPointerException.
     */
    public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast throws ClassCastException unless the root is a LinearLayout; a missing id leaves
     * tvContent null, with no check.
     */
    public static ActivityAboutAppBinding bind(View rootView) {
        return new ActivityAboutAppBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_content));
    }
}
