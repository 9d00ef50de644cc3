/*
 * Loads one order's details and changes an order, either by setting a new status or by confirming
 * a cash payment, reporting each outcome to an OrderDetailsView. Loading uses the no-argument
 * RequestUtils instance and signals the end of the request. The two changing calls use the
 * instance built from the activity and give no finish signal. Both changing calls share the same
 * success and failure callbacks.
 */
package com.raltevik.beardcomDriver.Activities.Order.OrderDetails.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.Order.OrderDetails.View.OrderDetailsView;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

public class OrderDetailsPresenter {
    private OrderDetailsView view;
    private Activity mActivity;

    public OrderDetailsPresenter(Activity activity, OrderDetailsView view) {
        this.view = view;
        this.mActivity = activity;
    }

    public void getOrderDetails(int orderId) {
        RequestUtils.getInstance().getOrderDetails(orderId, new RequestSingleListener<Order>() {
            @Override
            public void onSuccess(String message, Order data) {
                view.onGetDetailsSuccessResult(data);
            }

            @Override
            public void onFail(String message, int code) {
                view.onGetDetailsFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onGetDetailsFinishRequest();
            }
        });
    }

    /**
     * The status string goes to the request unchanged, so its valid values depend on that request.
     */
    public void setUpdateOrder(int orderId, String status) {
        RequestUtils.getInstance(mActivity, true).setUpdateOrder(orderId, status, new RequestSingleListener<Order>() {
            @Override
            public void onSuccess(String message, Order data) {
                view.onUpdateSuccessResult(data);
            }

            @Override
            public void onFail(String message, int code) {
                view.onUpdateFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Results arrive through onUpdateSuccessResult and onUpdateFailedResult just as for
     * setUpdateOrder. The view cannot tell which of the two calls a result comes from unless it
     * tracks that itself.
     */
    public void confirmCashPayment(int orderId) {
        RequestUtils.getInstance(mActivity,true).confirmCashPayment(orderId, new RequestSingleListener<Order>() {
            @Override
            public void onSuccess(String message, Order data) {
                view.onUpdateSuccessResult(data);
            }

            @Override
            public void onFail(String message, int code) {
                view.onUpdateFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
