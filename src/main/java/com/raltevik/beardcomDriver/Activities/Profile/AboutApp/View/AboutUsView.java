/*
 * Callbacks through which AboutAppPresenter passes app content, errors and request completion to
 * the about screen.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AboutApp.View;

import com.raltevik.beardcomDriver.Model.AppContent;

public interface AboutUsView {
    void onSuccessResult(String message, AppContent item);

    void onFailedResult(String msg);

    void onFinishRequest();
}
