/*
 * Wraps the edit-profile layout: the avatar ImageView with a TextView to change it, name, email
 * and mobile EditText fields, and the submit Button, under a LinearLayout root. Both inflate
 * overloads reach bind, which fetches each of the six views once.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/activity_edit_profile.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgUser;
    public final TextView tvChangeImg;
    public final EditText editName;
    public final EditText editEmail;
    public final EditText editMobile;
    public final Button btnRequest;

    private ActivityEditProfileBinding(LinearLayout rootView, ImageView imgUser, TextView tvChangeImg, EditText editName, EditText editEmail, EditText editMobile, Button btnRequest) {
        this.rootView = rootView;
        this.imgUser = imgUser;
        this.tvChangeImg = tvChangeImg;
        this.editName = editName;
        this.editEmail = editEmail;
        this.editMobile = editMobile;
        this.btnRequest = btnRequest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout parameters are dropped.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the explicit addView keeps the returned root equal to
     * the inflated layout.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Name, email and mobile are all EditText, so an id swapped among them still compiles and
     * fills the wrong field; a root other than a LinearLayout throws ClassCastException on the
     * cast.
     */
    public static ActivityEditProfileBinding bind(View rootView) {
        return new ActivityEditProfileBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.img_user),
                rootView.findViewById(R.id.tv_change_img),
                rootView.findViewById(R.id.edit_name),
                rootView.findViewById(R.id.edit_email),
                rootView.findViewById(R.id.edit_mobile),
                rootView.findViewById(R.id.btn_request));
    }
}
