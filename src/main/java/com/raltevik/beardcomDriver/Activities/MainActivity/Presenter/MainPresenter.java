/*
 * Changes the online status and fetches the user profile, passing results to a MainView.
 * changeStatus turns a boolean into a request map, and sendUpdateProfile submits it through the
 * RequestUtils instance built from the activity. getProfile uses the no-argument instance and
 * tells the view only about success.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Presenter;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.raltevik.beardcomDriver.Activities.MainActivity.View.MainView;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class MainPresenter {
    private MainView view;
    private Activity mActivity;

    public MainPresenter(Activity activity, MainView view) {
        this.view = view;
        this.mActivity = activity;
    }

    /**
     * Example: changeStatus(true) sends status 1 and changeStatus(false) sends status 0; both also
     * carry "_method" set to "put".
     */
    public void changeStatus(boolean isOnline) {
        ArrayMap<String,Object> arrayMap = new ArrayMap<>();
        arrayMap.put("status",isOnline?1:0);
        arrayMap.put("_method","put");
        sendUpdateProfile(arrayMap);
    }

    /**
     * Despite its name, it calls updateStatus; on success the view gets both the server message
     * and the returned User.
     */
    private void sendUpdateProfile(ArrayMap<String, Object> arrayMap) {

        RequestUtils.getInstance(mActivity,true).updateStatus(arrayMap, new RequestSingleListener<User>() {
            @Override
            public void onSuccess(String message, User user) {
                view.onChangeStatusSuccessResult(message,user);
            }

            @Override
            public void onFail(String message, int code) {
                view.onChangeStatusFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getProfile() {
        RequestUtils.getInstance().getProfile(new RequestSingleListener<User>() {
            @Override
            public void onSuccess(String message, User user) {
                view.onGetProfile(user);
            }

            // A failed profile fetch is only logged at verbose level under the tag "getProfile";
            // the view gets no callback for it.
            @Override
            public void onFail(String message, int code) {
                Log.v("getProfile",message);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
