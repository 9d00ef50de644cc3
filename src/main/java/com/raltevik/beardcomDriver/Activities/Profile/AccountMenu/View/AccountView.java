/*
 * Callbacks the logout presenter uses to report server success or failure.
 */
package com.raltevik.beardcomDriver.Activities.Profile.AccountMenu.View;

public interface AccountView {
    void onLogoutSuccessResult(String msg);
    void onLogoutFailedResult(String msg);

}
