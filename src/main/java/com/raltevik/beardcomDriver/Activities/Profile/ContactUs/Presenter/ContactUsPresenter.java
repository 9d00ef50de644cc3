/*
 * Packages a contact-form submission, sends it through RequestUtils.sendContactUs and relays the
 * outcome to a ContactView. sendContact places the name under "title" and the message under
 * "content", then posts that map. The listener forwards the server message on success or failure,
 * and it also signals the end of the request separately.
 */
package com.raltevik.beardcomDriver.Activities.Profile.ContactUs.Presenter;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.raltevik.beardcomDriver.Activities.Profile.ContactUs.View.ContactView;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class ContactUsPresenter {

    private Activity mActivity;
    private ContactView view;

    public ContactUsPresenter(Activity mActivity, ContactView view) {
        this.view = view;
        this.mActivity = mActivity;
    }


    /**
     * Nothing is validated here; empty strings from the form are sent as they are and left for the
     * server to reject.
     */
    public void sendContact(String name,String message){

        ArrayMap<String,Object> arrayMap = new ArrayMap<>();
        arrayMap.put("title",name);
        arrayMap.put("content",message);
        sendJsonContact(arrayMap);
    }



    private void sendJsonContact(ArrayMap<String, Object> arrayMap) {
       RequestUtils.getInstance(mActivity,true).sendContactUs(
                arrayMap,
                new RequestSingleListener<String>() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        view.onSendContactSuccessResult(msg);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        view.onFailedResult(msg);

                    }

                    @Override
                    public void onFinish() {
                        // onFinish is passed on separately from success and failure, so the view
                        // gets an end-of-request call in addition to the result.
                        view.onFinishRequest();
                    }
                });
    }
}
