package com.raltevik.beardcomDriver.Activities.Auth.Login.View;

import com.raltevik.beardcomDriver.Model.User;

/**
 * Callbacks from LoginPresenter; each submit gets one validation callback.
 */
public interface LoginView {
    void onSignInSuccessResult(User item);

    void onSignInFailedResult(String msg);

    void onSignInFinishRequest();

    void onEmptyUserName();

    void onEmptyPassword();

    void onSuccessValidation();

}
