/*
 * Wraps the change-password layout: current, new and confirmation EditText fields plus the submit
 * Button, under a LinearLayout root. Inflation goes through bind, which fetches each view once by
 * id.
 */
package com.raltevik.beardcomDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.raltevik.beardcomDriver.R;

/**
 * View binding of layout/activity_change_password.xml, as Android's view binding generates it: one
 * field per view with an id.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editCurrentPassword;
    public final EditText editPassword;
    public final EditText editPasswordConfirm;
    public final Button btnRequest;

    private ActivityChangePasswordBinding(LinearLayout rootView, EditText editCurrentPassword, EditText editPassword, EditText editPasswordConfirm, Button btnRequest) {
        this.rootView = rootView;
        this.editCurrentPassword = editCurrentPassword;
        this.editPassword = editPassword;
        this.editPasswordConfirm = editPasswordConfirm;
        this.btnRequest = btnRequest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload, with no parent and no attaching.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and then added, so the returned binding's root is the inflated
     * layout even when attached.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three password fields share the type EditText, so a swapped id compiles and silently
     * reads the wrong password; a root that is not a LinearLayout throws ClassCastException.
     */
    public static ActivityChangePasswordBinding bind(View rootView) {
        return new ActivityChangePasswordBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.edit_current_password),
                rootView.findViewById(R.id.edit_password),
                rootView.findViewById(R.id.edit_password_confirm),
                rootView.findViewById(R.id.btn_request));
    }
}
