/*
 * Fetches the app's content for the about screen and hands the outcome to an AboutUsView.
 * getAppContent sends one request through the RequestUtils instance for the stored activity. The
 * listener forwards success with its message and data, failure with only its message, and
 * completion, each to the matching view callback.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AboutApp.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View.AboutUsView;
import com.raltevik.beardcomDriver.Model.AppContent;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class AboutAppPresenter {

    private AboutUsView view;
    private Activity mActivity;

    public AboutAppPresenter(Activity activity, AboutUsView aboutUsView) {
        this.view = aboutUsView;
        this.mActivity = activity;
    }

    public void getAppContent() {
        RequestUtils.getInstance(mActivity, true).appContent(new RequestSingleListener<AppContent>() {
            @Override
            public void onSuccess(String message, AppContent data) {
                view.onSuccessResult(message, data);
            }

            @Override
            public void onFail(String message, int errorCode) {
                // The error code is dropped; the view receives only the message text.
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }
}
