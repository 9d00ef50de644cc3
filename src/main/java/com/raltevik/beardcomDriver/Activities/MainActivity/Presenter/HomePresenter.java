/*
 * Loads the home list of orders and forwards the outcome to a HomeView. Success hands over the
 * orders, failure hands over the message, and the end of the request is reported on its own
 * through onGetHomeFinishRequest. The stored activity is not used by the request made here.
 */
package com.raltevik.beardcomDriver.Activities.MainActivity.Presenter;

import android.app.Activity;

import com.raltevik.beardcomDriver.Activities.MainActivity.View.HomeView;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.NetworkUtility.RequestListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestUtils;

import java.util.ArrayList;

public class HomePresenter {
    private HomeView view;
    private Activity mActivity;

    public HomePresenter(Activity activity, HomeView view) {
        this.view = view;
        this.mActivity = activity;
    }

    /**
     * Public entry point; it only delegates to the private getHome.
     */
    public void getHomeData() {
        getHome();
    }

    private void getHome() {
        RequestUtils.getInstance().home(new RequestListener<Order>() {
            @Override
            public void onSuccess(String message, ArrayList<Order> orders) {
                view.onGetHomeSuccessResult(orders);
            }

            @Override
            public void onFail(String message, int code) {
                view.onGetHomeFailedResult(message);
            }

            // Reported apart from success and failure.
            @Override
            public void onFinish() {
                view.onGetHomeFinishRequest();
            }
        });
    }
}
