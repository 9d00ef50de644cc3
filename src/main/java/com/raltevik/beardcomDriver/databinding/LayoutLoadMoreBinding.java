/*
 * Holds a FrameLayout root with a single progress bar. inflate creates it, optionally attached to
 * a parent, and bind finds the bar by its loadmore_progress id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/layout_load_more.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class LayoutLoadMoreBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar loadmoreProgress;

    private LayoutLoadMoreBinding(FrameLayout rootView, ProgressBar loadmoreProgress) {
        this.rootView = rootView;
        this.loadmoreProgress = loadmoreProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A parent may be passed just for its layout params; the root is added to it only when
     * attachToParent is true, which needs that parent to be non-null.
     */
    public static LayoutLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout; a missing loadmore_progress id leaves loadmoreProgress null.
     */
    public static LayoutLoadMoreBinding bind(View rootView) {
        return new LayoutLoadMoreBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.loadmore_progress));
    }
}
