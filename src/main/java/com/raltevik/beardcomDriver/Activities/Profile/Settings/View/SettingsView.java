/*
 * Receives account deletion outcomes from SettingsPresenter: success data or failure message.
 */
package com.raltevik.beardcomDriver.Activities.Profile.Settings.View;

public interface SettingsView {

    void onDeleteSuccessResult(String msg);

    void onDeleteFailedResult(String msg);
}
