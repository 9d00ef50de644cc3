/*
 * Requests the order list and forwards the result to an OrdersView. The list goes to the success
 * callback, the message to the failure callback, and a separate finish notice follows at the end.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Presenter;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.raltevik.beardcomDriver.Activities.MainActivity.View.OrdersView;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.NetworkUtility.RequestListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

import java.util.ArrayList;

public class OrdersPresenter {
    private OrdersView view;
    private Activity mActivity;

    public OrdersPresenter(Activity activity, OrdersView view) {
        this.view = view;
        this.mActivity = activity;
    }

    /**
     * The caller builds the filter map, and it is handed to getOrders as is, so its keys must be
     * ones that request understands.
     */
    public void getOrders(ArrayMap<String, Object> arrayMap) {
        RequestUtils.getInstance().getOrders(arrayMap, new RequestListener<Order>() {
            @Override
            public void onSuccess(String message, ArrayList<Order> orders) {
                view.onGetOrdersSuccessResult(orders);
            }

            @Override
            public void onFail(String message, int code) {
                view.onGetOrdersFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }
}
