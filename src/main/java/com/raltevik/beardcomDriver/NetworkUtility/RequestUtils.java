/*
 * Wraps each server call in a connectivity check and a listener relay. When the device is online,
 * a method forwards its arguments to NetworkShared.getAsp().getGeneralRequests() with an inner
 * listener. That listener passes onSuccess and onFail straight to the caller's listener, and in
 * onFinish hides the shared loading dialog before passing onFinish on. When offline, no request is
 * made and only onFail runs, with the noInternetConnection string and code 0. Callers usually get
 * the shared instance through getInstance(Activity, boolean), which first shows the loading dialog
 * that the request's onFinish later hides through the static mLoadingDialog field.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.raltevik.beardcomDriver.Model.AppContent;
import com.raltevik.beardcomDriver.Model.Notification;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.R;
import com.raltevik.beardcomDriver.Utilities.LoadingDialog;
import com.raltevik.beardcomDriver.Utilities.MyApplication;
import com.raltevik.beardcomDriver.Utilities.PreferenceClass;
import com.raltevik.beardcomDriver.Utilities.ToolUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * Holds no per-instance state: every method of the shared instance reads and writes the same
 * static dialog field, so a finishing request hides whichever dialog was stored last, whatever
 * screen started it.
 */
public class RequestUtils {
    /**
     * Created lazily by either getInstance overload and kept in a static field, so one instance
     * serves every caller.
     */
    private static RequestUtils requestUtils;
    /**
     * Most recent dialog made by showLoading; it stays null until the first showLoading call,
     * which is why dismissLoading checks it.
     */
    private static LoadingDialog mLoadingDialog;
    private static PreferenceClass preferenceClass;

    private static Activity mActivity=null;

    /**
     * Returns the shared instance without showing a dialog. A request made through it still calls
     * dismissLoading when it finishes, which hides any dialog stored by an earlier showLoading.
     */
    public static RequestUtils getInstance() {
        if (requestUtils == null) {
            requestUtils = new RequestUtils();
        }
        return requestUtils;
    }

    /**
     * Shows the loading dialog first, then returns the same shared instance as the other overload.
     * A chained call such as getInstance(activity, true).login(...) therefore displays the dialog
     * before the request starts, and the request's onFinish hides it. With isShowDialog false a
     * dialog object is still created and stored, just not shown.
     */
    public static RequestUtils getInstance(Activity mActivity, boolean isShowDialog) {
        RequestUtils.showLoading(mActivity, isShowDialog);
        if (requestUtils == null) {
            requestUtils = new RequestUtils();
        }
        return requestUtils;
    }

    /**
     * Always replaces mLoadingDialog, even when the dialog is not shown. A later dismissLoading
     * then targets this new dialog, not one shown by an earlier call. Offline no request is sent
     * and nothing would hide the dialog, so it shows only while connected.
     */
    public static void showLoading(Activity activity, boolean isShowDialog) {
        mLoadingDialog = new LoadingDialog(activity);
        if (isShowDialog && ToolUtils.isNetworkConnected())
            mLoadingDialog.showDialog();
    }

    /**
     * Does nothing before the first showLoading call, while the field is still null; otherwise it
     * hides the stored dialog, whichever call created it.
     */
    public static void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
        }
    }

    public static interface onRefreshListener {
        void onSuccess();

    }

    /**
     * Sends the login parameters and hands the resulting User to the caller. Every request method
     * below repeats this shape: the caller's listener may be null, so each relay checks it before
     * every callback, and with a null listener the request still runs and the dialog is still
     * hidden.
     */
    public void login(ArrayMap<String, Object> params, RequestSingleListener<User> requestListener) {
        // showLoading uses the same connectivity check, so a dialog is shown only when this branch
        // goes on to send a request whose onFinish hides it.
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().login(params, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        // Passes the server message and the User reference through unchanged;
                        // nothing is checked or rebuilt here.
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        // Failures from the request layer and the offline code 0 below both reach
                        // the caller through this same onFail, so callers tell them apart by the
                        // response code.
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    // Hides the dialog before the caller's onFinish runs. If that callback starts
                    // another request through getInstance(activity, true), the new dialog it
                    // stores is therefore not hidden by this call.
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            // On the offline path onFail gets the localized no-connection text and response code
            // 0, and onFinish is never called. Callers that release state in onFinish must also do
            // so in onFail for this case. For example, login while offline calls onFail(text, 0)
            // once and returns.
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Sends the profile fields together with one multipart file part, which is passed on exactly
     * as the caller built it. The relay is otherwise the same as login's and returns the updated
     * User.
     */
    public void updateProfile(ArrayMap<String, Object> params, MultipartBody.Part file, RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().updateProfile(params, file, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Takes no arguments and relays a list of Order objects through RequestListener, whose
     * onSuccess carries an ArrayList instead of the single object used by RequestSingleListener.
     */
    public void home(RequestListener<Order> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().home(new RequestListener<Order>() {
                @Override
                public void onSuccess(String message, ArrayList<Order> ordersList) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, ordersList);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Relays a User result for a password change. The wrapper adds no keys of its own, so params
     * must already hold everything the request layer expects.
     */
    public void updatePassword(ArrayMap<String, Object> params, RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().updatePassword(params, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * The same relay for a status change; onSuccess returns the updated User.
     */
    public void updateStatus(ArrayMap<String, Object> params, RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().updateStatus(params, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Takes no parameters here. Whatever data the request layer returns on success is dropped, and
     * the caller always receives an empty string, so only the message carries information.
     */
    public void logout(RequestSingleListener<String> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().logout(new RequestSingleListener<String>() {
                @Override
                public void onSuccess(String message, String userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, "");
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Uses the same data-dropping relay as logout: the caller's onSuccess gets the message and an
     * empty string, never a null value.
     */
    public void deleteUser(RequestSingleListener<String> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().deleteUser(new RequestSingleListener<String>() {
                @Override
                public void onSuccess(String message, String userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, "");
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Fetches app content with no parameters and relays the AppContent object unchanged.
     */
    public void appContent(RequestSingleListener<AppContent> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().appContent(new RequestSingleListener<AppContent>() {
                @Override
                public void onSuccess(String message, AppContent appContent) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, appContent);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Fetches a filtered order list: params are passed through untouched, and the result arrives
     * as an ArrayList of Order, as in home.
     */
    public void getOrders(ArrayMap<String, Object> params, RequestListener<Order> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().getOrders(params, new RequestListener<Order>() {
                @Override
                public void onSuccess(String message, ArrayList<Order> ordersList) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, ordersList);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Looks up one order by its numeric id and relays the single Order. For example,
     * getOrderDetails(42, listener) while offline calls listener.onFail(text, 0) and sends
     * nothing; online, the id 42 goes to the request layer unchanged.
     */
    public void getOrderDetails(int orderId, RequestSingleListener<Order> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().getOrderDetails(orderId, new RequestSingleListener<Order>() {
                @Override
                public void onSuccess(String message, Order order) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, order);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Takes only the order id and relays the Order that the request layer returns after the cash
     * confirmation.
     */
    public void confirmCashPayment(int orderId, RequestSingleListener<Order> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().confirmCashPayment(orderId, new RequestSingleListener<Order>() {
                @Override
                public void onSuccess(String message, Order order) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, order);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Passes the order id and the status string on unchanged. The wrapper does not check the
     * status value, so any string reaches the request layer.
     */
    public void setUpdateOrder(int orderId, String status, RequestSingleListener<Order> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().setUpdateOrder(orderId, status, new RequestSingleListener<Order>() {
                @Override
                public void onSuccess(String message, Order order) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, order);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Requests one page of notifications, forwarding the page number as given. Each call relays
     * only that page's list; nothing here accumulates pages, so loading pages 1 and 2 yields two
     * separate onSuccess lists.
     */
    public void getNotifications(int page, RequestListener<Notification> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().getNotifications(page, new RequestListener<Notification>() {
                @Override
                public void onSuccess(String message, ArrayList<Notification> notificationArrayList) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, notificationArrayList);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Sends the contact form fields. As in logout, the data part of a success is replaced by an
     * empty string before it reaches the caller.
     */
    public void sendContactUs(ArrayMap<String, Object> params, RequestSingleListener<String> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().sendContactUs(params, new RequestSingleListener<String>() {
                @Override
                public void onSuccess(String message, String userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, "");
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * A second login entry point with the same params-in, User-out relay as login, but it calls a
     * separate driverLogin request method.
     */
    public void driverLogin(ArrayMap<String, Object> params, RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().driverLogin(params, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Fetches the current profile with no arguments and relays the User, hiding the dialog in
     * onFinish like every other request.
     */
    public void getProfile(RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().getProfile(new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

    /**
     * Sends the language fields from params and relays the updated User that comes back.
     */
    public void updateProfileLanguage(ArrayMap<String, Object> params, RequestSingleListener<User> requestListener) {
        if (ToolUtils.isNetworkConnected()) {
            NetworkShared.getAsp().getGeneralRequests().updateProfileLanguage(params, new RequestSingleListener<User>() {
                @Override
                public void onSuccess(String message, User userData) {
                    if (requestListener != null) {
                        requestListener.onSuccess(message, userData);
                    }
                }

                @Override
                public void onFail(String message, int responseCode) {
                    if (requestListener != null) {
                        requestListener.onFail(message, responseCode);
                    }
                }

                @Override
                public void onFinish() {
                    RequestUtils.dismissLoading();
                    if (requestListener != null)
                        requestListener.onFinish();
                }
            });
        } else {
            if (requestListener != null)
                requestListener.onFail(MyApplication.getInstance().getString(R.string.noInternetConnection), 0);
        }
    }

}
