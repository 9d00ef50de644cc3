/*
 * Callbacks NotificationsListPresenter uses to deliver a page of notifications, a failure message,
 * and the request's end.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.Notification;

import java.util.ArrayList;

public interface NotificationsView {

    void onSuccessResult(ArrayList<Notification> notificationsList);

    void onFailedResult(String message);

    void onFinishRequest();
}
