/*
 * Wraps the login layout: user name and password EditText fields and the submit Button, under a
 * LinearLayout root, looked up once in bind.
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
 * View binding of layout/activity_login.xml, as Android's view binding generates it: one field per
 * view with an id.
 */
public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editUserName;
    public final EditText editPassword;
    public final Button btnRequest;

    private ActivityLoginBinding(LinearLayout rootView, EditText editUserName, EditText editPassword, Button btnRequest) {
        this.rootView = rootView;
        this.editUserName = editUserName;
        this.editPassword = editPassword;
        this.btnRequest = btnRequest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent or attaching.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it directly.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The user name and password fields are both EditText, so exchanging their ids compiles and
     * sends each value as the other; an absent id leaves a null field.
     */
    public static ActivityLoginBinding bind(View rootView) {
        return new ActivityLoginBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.edit_user_name),
                rootView.findViewById(R.id.edit_password),
                rootView.findViewById(R.id.btn_request));
    }
}
