/*
 * Wraps a block made of a FrameLayout, a progress bar and a no-data text. It has no inflate
 * method: the home, notification and orders bindings build it by passing their content_loading
 * view to bind.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/content_loading_and_no_data.xml, as Android's view binding generates it:
 * one field per view with an id.
 */
public final class ContentLoadingAndNoDataBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progress;
    public final TextView tvNoData;

    private ContentLoadingAndNoDataBinding(FrameLayout rootView, ProgressBar progress, TextView tvNoData) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvNoData = tvNoData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null root throws NullPointerException at the first lookup, so the enclosing layout must
     * contain content_loading. A root that is not a FrameLayout fails the cast.
     */
    public static ContentLoadingAndNoDataBinding bind(View rootView) {
        return new ContentLoadingAndNoDataBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.tv_no_data));
    }
}
