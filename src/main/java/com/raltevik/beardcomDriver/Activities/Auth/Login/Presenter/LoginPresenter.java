/*
 * Validates a username and password and, if both are present, sends them with the push token and
 * device id to the driver login request. Each validation failure triggers one view callback and
 * stops. On success, onSuccessValidation runs before the request is made. The listener then
 * forwards the returned User, the failure message, or the finish signal to the view.
 */
package com.raltevik.beardcomDriver.Activities.Auth.Login.Presenter;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.google.common.base.Strings;
import com.raltevik.beardcomDriver.Activities.Auth.Login.View.LoginView;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class LoginPresenter {

    private LoginView view;
    private Activity mActivity;

    public LoginPresenter(Activity mActivity, LoginView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void signIn(String userName, String password, String token, String deviceId) {

        // Username is checked before password, so if both are empty only onEmptyUserName fires.
        // Token and device id are not checked and are passed on as given.
        if (Strings.isNullOrEmpty(userName))
            view.onEmptyUserName();
        else if (Strings.isNullOrEmpty(password))
            view.onEmptyPassword();
        else {
            view.onSuccessValidation();
            sendData(userName,password, token,deviceId);
        }
    }


    private void sendData(String userName,String password,String fcm_token,String device_id) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("username", userName);
        arrayMap.put("password", password);
        arrayMap.put("fcm_token", fcm_token);
        arrayMap.put("uuid", device_id);
        // The device type is a fixed value for this client, not taken from input.
        arrayMap.put("device_type", "android");
        sendSignIn(arrayMap);

    }

    private void sendSignIn(ArrayMap<String, Object> arrayMap) {
        RequestUtils.getInstance().driverLogin(arrayMap, new RequestSingleListener<User>() {
            @Override
            public void onSuccess(String message, User data) {
                view.onSignInSuccessResult(data);
            }

            @Override
            public void onFail(String message, int code) {
                view.onSignInFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onSignInFinishRequest();
            }
        });
    }
}
