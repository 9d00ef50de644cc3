/*
 * Callbacks MainPresenter uses for status-change results and a fetched profile; profile failures
 * have no callback.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.User;

public interface MainView {
    void onChangeStatusSuccessResult(String message, User user);

    void onGetProfile(User user);

    void onChangeStatusFailedResult(String message);
}
