/*
 * Wraps the contact-us layout: name and message EditText fields and the submit Button, under a
 * LinearLayout root, all fetched once in bind.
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
 * View binding of layout/activity_contact_us.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editName;
    public final EditText editMessage;
    /**
     * The binding only holds the button; it sets no listener on it.
     */
    public final Button btnRequest;

    private ActivityContactUsBinding(LinearLayout rootView, EditText editName, EditText editMessage, Button btnRequest) {
        this.rootView = rootView;
        this.editName = editName;
        this.editMessage = editMessage;
        this.btnRequest = btnRequest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated view to parent only after inflation, so attachToParent true with a null
     * parent throws NullPointerException.
     */
    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the constructor's parameter order; an absent id leaves its field null, and
     * bind does not check for that.
     */
    public static ActivityContactUsBinding bind(View rootView) {
        return new ActivityContactUsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.edit_name),
                rootView.findViewById(R.id.edit_message),
                rootView.findViewById(R.id.btn_request));
    }
}
