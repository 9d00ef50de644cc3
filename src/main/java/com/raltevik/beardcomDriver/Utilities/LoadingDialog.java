package com.raltevik.beardcomDriver.Utilities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.raltevik.beardcomDriver.R;

import java.util.Objects;

/**
 * A progress dialog over the given activity that the user cannot dismiss; RequestUtils shows it
 * while a request runs and hides it when the request ends.
 */
public class LoadingDialog {

    private final Activity mActivity;
    /**
     * Only the latest dialog is kept, so each showDialog must be matched by hideDialog before the
     * next call.
     */
    private Dialog dialog;

    public LoadingDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_layout);
        // Back presses and outside taps do not close it; only hideDialog does.
        dialog.setCancelable(false);
        // The layout draws its own rounded background.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void hideDialog() {
        // The null check lets this run before any showDialog, and isShowing avoids a second
        // dismiss.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
