/*
 * Callbacks OrdersPresenter uses to hand over fetched orders, a failure message, and the request's
 * end.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.View;

import com.raltevik.beardcomDriver.Model.Order;

import java.util.ArrayList;

public interface OrdersView {
    void onGetOrdersSuccessResult(ArrayList<Order> data);

    void onGetOrdersFailedResult(String message);

    void onFinishRequest();

}
