/*
 * Validates a password-change form and, when it passes, sends the current, new and confirmation
 * passwords to the server, reporting each outcome back through the view interface.
 * sendUpdatePassword checks the fields in a fixed order and stops at the first failure, so one
 * call fires one error callback at most. After validation passes it calls onSuccessValidation
 * before building the request map. The network listener then routes the reply to a success or
 * failure callback, and its finish signal to onFinishRequest.
 */
package com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.Presenter;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.google.common.base.Strings;
import com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View.ChangePasswordView;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;

public class ChangePasswordPresenter {

    private Activity mActivity;
    private ChangePasswordView view;
    private PreferenceClass preferenceClass;


    public ChangePasswordPresenter(Activity mActivity, ChangePasswordView view) {
        this.view = view;
        this.mActivity = mActivity;
        preferenceClass = new PreferenceClass(mActivity);
    }

    public void sendUpdatePassword(String password, String newPassword, String confirmation) {
        // Checks run as current, new, confirmation, then match. For example, an empty new password
        // and an empty confirmation yield only onEmptyNewPassword.
        if (Strings.isNullOrEmpty(password))
            view.onEmptyPassword();
        else if (Strings.isNullOrEmpty(newPassword))
            view.onEmptyNewPassword();
        else if (Strings.isNullOrEmpty(confirmation))
            view.onEmptyConfirmPassword();
        else if (!newPassword.equals(confirmation))
            view.onPasswordNotMatches();
        else {
            // Called before the request is built, so the view can enter its progress state before
            // any reply arrives.
            view.onSuccessValidation();
            updatePassword(password, newPassword, confirmation);
        }
    }


    private void updatePassword(String password, String newPassword, String confirmation) {
       // Only these three keys form the request body. The confirmation goes in as typed, even
       // though it has just been checked equal to the new password.
       ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("old_password", password);
                arrayMap.put("password", newPassword);
                arrayMap.put("password_confirmation", confirmation);
        jsonUpdatePassword(arrayMap);
    }

    private void jsonUpdatePassword(ArrayMap<String, Object> arrayMap) {
        RequestUtils.getInstance().updatePassword(arrayMap, new RequestSingleListener<User>() {
            @Override
            public void onSuccess(String message, User data) {
                view.onEditPasswordSuccessResult(message);
            }

            @Override
            public void onFail(String message, int code) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }


}
