/*
 * Callbacks the order details presenter uses to report loading an order, and later status updates,
 * back to the screen.
 */
package com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View;

import com.raltevik.beardcomDriver.Model.Order;

public interface OrderDetailsView {


    void onGetDetailsSuccessResult(Order item);

    void onGetDetailsFailedResult(String msg);

    void onGetDetailsFinishRequest();

    void onUpdateSuccessResult(Order item);

    void onUpdateFailedResult(String msg);
}
