/*
 * Wraps the settings screen's root LinearLayout and its three text views in fields, so callers
 * don't have to look them up again. Callers either inflate the layout through one of the two
 * inflate methods or pass an already-inflated view to bind. Both paths end in bind, which finds
 * each view once by id.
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
 * View binding of layout/activity_settings.xml, as Android's view binding generates it: one field
 * per view with an id.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvChangePassword;
    public final TextView tvNotificationSetting;
    public final TextView tvChangeLang;

    private ActivitySettingsBinding(LinearLayout rootView, TextView tvChangePassword, TextView tvNotificationSetting, TextView tvChangeLang) {
        this.rootView = rootView;
        this.tvChangePassword = tvChangePassword;
        this.tvNotificationSetting = tvNotificationSetting;
        this.tvChangeLang = tvChangeLang;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root's layout params are not resolved against any
     * parent.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself only when asked; attachToParent
     * true needs a non-null parent, or addView throws NullPointerException.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast throws ClassCastException unless the root is a LinearLayout, and an id absent from
     * the tree leaves its field null. The lookups follow the constructor's argument order; all
     * three are TextViews, so swapping two would compile and bind the wrong views.
     */
    public static ActivitySettingsBinding bind(View rootView) {
        return new ActivitySettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_change_password),
                rootView.findViewById(R.id.tv_notification_setting),
                rootView.findViewById(R.id.tv_change_lang));
    }
}
