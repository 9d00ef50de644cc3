/*
 * Callbacks the password-change presenter uses to report empty fields, mismatches, passed
 * validation and request results to the screen.
 */
package com.raltevik.beardcomDriver.Activities.Auth.ChangePassword.View;

public interface ChangePasswordView {
    void onEditPasswordSuccessResult(String message);

    void onFailedResult(String msg);

    void onFinishRequest();

    void onEmptyPassword();

    void onEmptyNewPassword();

    void onEmptyConfirmPassword();

    void onPasswordNotMatches();

    void onSuccessValidation();

}
