/*
 * Fetches one page of notifications and relays the outcome to a NotificationsView. The view gets
 * the list on success, the message on failure, and a separate finish signal once the request ends.
 * The page number is passed to RequestUtils unchanged, so paging rules such as where counting
 * starts lie in that request.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.MainActivity.View.NotificationsView;
import com.raltevik.beardcomDriver.Model.Notification;
import com.raltevik.beardcomDriver.NetworkUtility.RequestListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

import java.util.ArrayList;

public class NotificationsListPresenter {
    private NotificationsView view;
    private Activity mActivity;

    public NotificationsListPresenter(Activity activity, NotificationsView view) {
        this.view = view;
        this.mActivity = activity;
    }

    public void getNotificationList(int page) {
        RequestUtils.getInstance().getNotifications(page, new RequestListener<Notification>() {
            @Override
            public void onSuccess(String message, ArrayList<Notification> notificationsList) {
                view.onSuccessResult(notificationsList);
            }

            @Override
            public void onFail(String message, int code) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }
}
