/*
 * Wraps the main layout: two top LinearLayout containers, two title TextViews, a SwitchCompat, the
 * ViewPager2 and the BottomNavigationView, under a LinearLayout root. bind fetches all seven views
 * once by id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/activity_main.xml, as Android's view binding generates it: one field per
 * view with an id.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout clTopHome;
    public final TextView tvHomeTitle;
    public final SwitchCompat switchUser;
    public final LinearLayout clTopTitle;
    public final TextView tvTitle;
    /**
     * ViewPager2 shows nothing until the caller sets an adapter; ViewPagerAdapter is one that
     * fits.
     */
    public final ViewPager2 viewPager;
    public final BottomNavigationView navigationBar;

    private ActivityMainBinding(LinearLayout rootView, LinearLayout clTopHome, TextView tvHomeTitle, SwitchCompat switchUser, LinearLayout clTopTitle, TextView tvTitle, ViewPager2 viewPager, BottomNavigationView navigationBar) {
        this.rootView = rootView;
        this.clTopHome = clTopHome;
        this.tvHomeTitle = tvHomeTitle;
        this.switchUser = switchUser;
        this.clTopTitle = clTopTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.navigationBar = navigationBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not applied against a container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds by hand, so the binding wraps the inflated layout itself rather
     * than the parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById is generic, so each result is cast to its constructor parameter's type when
     * passed. An id on a view of another type throws ClassCastException here, and a missing id
     * gives null.
     */
    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cl_top_home),
                rootView.findViewById(R.id.tv_home_title),
                rootView.findViewById(R.id.switch_user),
                rootView.findViewById(R.id.cl_top_title),
                rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.viewPager),
                rootView.findViewById(R.id.navigation_bar));
    }
}
