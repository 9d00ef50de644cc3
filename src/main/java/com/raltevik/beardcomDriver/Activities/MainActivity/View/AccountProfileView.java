/*
 * Callbacks a screen implements to learn whether logout succeeded or failed.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

public interface AccountProfileView {
    void onLogoutSuccessResult(String message);

    void onLogoutFailedResult(String message);
}
