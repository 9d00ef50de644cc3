/*
 * Sends a logout request through RequestUtils and reports the outcome to the AccountProfileView
 * passed in with the activity. The activity is used only to obtain the RequestUtils instance,
 * together with a true flag.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.MainActivity.View.AccountProfileView;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class AccountProfilePresenter {
    private AccountProfileView view;
    private Activity mActivity;

    public AccountProfilePresenter(Activity activity, AccountProfileView view) {
        this.view = view;
        this.mActivity = activity;
    }

    public void logout() {
        RequestUtils.getInstance(mActivity, true).logout(new RequestSingleListener<String>() {
            @Override
            public void onSuccess(String message, String data) {
                // The data string, not the server message, is what reaches onLogoutSuccessResult.
                view.onLogoutSuccessResult(data);
            }

            @Override
            public void onFail(String message, int code) {
                view.onLogoutFailedResult(message);

            }

            // Nothing happens when the request ends, so the view gets only the success or failure
            // callback.
            @Override
            public void onFinish() {

            }
        });
    }
}
