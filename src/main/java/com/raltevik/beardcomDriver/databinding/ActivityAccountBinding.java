/*
 * Wraps the account layout's LinearLayout root and four TextView rows: profile, about app, contact
 * us and logout. Both inflate overloads end in bind, which finds every row once by id.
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
 * View binding of layout/activity_account.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class ActivityAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvProfile;
    public final TextView tvAboutApp;
    public final TextView tvContactUs;
    public final TextView tvLogout;

    private ActivityAccountBinding(LinearLayout rootView, TextView tvProfile, TextView tvAboutApp, TextView tvContactUs, TextView tvLogout) {
        this.rootView = rootView;
        this.tvProfile = tvProfile;
        this.tvAboutApp = tvAboutApp;
        this.tvContactUs = tvContactUs;
        this.tvLogout = tvLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout parameters are not resolved against any container.
     */
    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four rows are TextView, so swapping two ids here still compiles and shows up only as the
     * wrong row reacting; a missing id yields a null field.
     */
    public static ActivityAccountBinding bind(View rootView) {
        return new ActivityAccountBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_profile),
                rootView.findViewById(R.id.tv_about_app),
                rootView.findViewById(R.id.tv_contact_us),
                rootView.findViewById(R.id.tv_logout));
    }
}
