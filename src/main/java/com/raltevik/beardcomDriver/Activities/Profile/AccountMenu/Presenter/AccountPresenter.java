/*
 * Sends the logout request for the account screen and reports the outcome to an AccountView. The
 * server call goes through RequestUtils.deleteUser; success hands the response data to the view,
 * failure hands over the error message, and the finish callback does nothing.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.View.AccountView;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class AccountPresenter {

    private Activity mActivity;
    private AccountView view;

    public AccountPresenter(Activity mActivity, AccountView view) {
        this.view = view;
        this.mActivity = mActivity;
    }


    public void logout(){
        RequestUtils.getInstance(mActivity,true).deleteUser(new RequestSingleListener<String>() {
            @Override
            public void onSuccess(String msg, String data) {
                view.onLogoutSuccessResult(data);
            }

            @Override
            public void onFail(String msg, int code) {
                view.onLogoutFailedResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
