/*
 * Carries the settings screen's account requests to the network layer. deleteUser reports its
 * outcome back through SettingsView. updateLanguage builds a form map and hands it to
 * sendUpdateProfile, whose result is only written to the log. Both requests are asynchronous, and
 * the view is touched only from the listener callbacks.
 */
package com.raltevik.beardcomDriver.Activities.Profile.Settings.Presenter;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.raltevik.beardcomDriver.Activities.Profile.Settings.View.SettingsView;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class SettingsPresenter {
    private SettingsView view;
    private Activity mActivity;

    public SettingsPresenter(Activity mActivity, SettingsView view) {
        this.view = view;
        this.mActivity = mActivity;

    }

    /**
     * On success the view receives the response's data string, not msg. On failure it receives
     * msg, so the error text comes from the server message.
     */
    public void deleteUser() {
        RequestUtils.getInstance(mActivity, true).deleteUser(new RequestSingleListener<String>() {
            @Override
            public void onSuccess(String msg, String data) {
                view.onDeleteSuccessResult(data);
            }

            @Override
            public void onFail(String msg, int statusCode) {
                view.onDeleteFailedResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Puts the new language code and a _method entry of put in one map, so the profile update goes
     * out as a single request.
     */
    public void updateLanguage(String lang) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("lang", lang);
        map.put("_method", "put");
        sendUpdateProfile(map);
    }

    private void sendUpdateProfile(ArrayMap<String, Object> arrayMap) {
        RequestUtils.getInstance().updateProfileLanguage(arrayMap, new RequestSingleListener<User>() {
            @Override
            public void onSuccess(String msg, User user) {
                Log.v("sendUpdateProfile", new Gson().toJson(user));
            }

            @Override
            public void onFail(String msg, int statusCode) {
                Log.v("sendUpdateProfile", msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
