/*
 * Binds one review row: a LinearLayout root with a user image and texts for the user name, comment
 * and date. inflate creates the row and bind looks each view up once by id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/layout_store_review.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class LayoutStoreReviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgUser;
    public final TextView tvUserName;
    public final TextView tvComment;
    public final TextView tvDate;

    private LayoutStoreReviewBinding(LinearLayout rootView, ImageView imgUser, TextView tvUserName, TextView tvComment, TextView tvDate) {
        this.rootView = rootView;
        this.imgUser = imgUser;
        this.tvUserName = tvUserName;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false; the root is added only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static LayoutStoreReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_store_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three TextViews follow the constructor's order (name, comment, date), so a swap would
     * compile and show each value in the wrong view. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    public static LayoutStoreReviewBinding bind(View rootView) {
        return new LayoutStoreReviewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.img_user),
                rootView.findViewById(R.id.tv_user_name),
                rootView.findViewById(R.id.tv_comment),
                rootView.findViewById(R.id.tv_date));
    }
}
