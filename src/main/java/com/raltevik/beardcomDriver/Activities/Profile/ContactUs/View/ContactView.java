/*
 * Callbacks the contact presenter uses for a result and for the end of a request.
 */
package com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View;

public interface ContactView {
    void onFinishRequest();
    void onSendContactSuccessResult(String msg);
    void onFailedResult(String msg);


}
