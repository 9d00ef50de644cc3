/*
 * Callbacks from profile validation and update: one per empty required field, validation passed,
 * request result, and request finished.
 */
package com.raltevik.beardcomDriver.Activities.Profile.EditProfile.View;

import com.raltevik.beardcomDriver.Model.User;

public interface EditProfileView {
    void onFinishRequest();
    void onEmptyMobile();
    void onEmptyEmail();
    void onEmptyName();
    void onSuccessValidation();
    void onSuccessResult(String msg, User user);
    void onFailedResult(String msg);


}
