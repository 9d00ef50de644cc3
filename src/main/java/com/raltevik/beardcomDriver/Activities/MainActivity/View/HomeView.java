/*
 * Callbacks through which HomePresenter delivers the home orders, a failure message, and the end
 * of the request.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.Order;

import java.util.ArrayList;

public interface HomeView {
    void onGetHomeSuccessResult(ArrayList<Order> data);

    void onGetHomeFailedResult(String message);

    void onGetHomeFinishRequest();
}
