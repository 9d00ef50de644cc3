/*
 * Turns each backend call on a RetrofitModel into a method that subscribes to the result and
 * reports back through a listener. Every branch calls onFinish first and then exactly one outcome
 * callback. On a true status, onSuccess gets the server message and a typed value. On a false
 * status, onFail gets the first entry of the errors list, or the message when that list is null or
 * empty, plus the status code. On a thrown error, onFail gets a text and a code that ToolUtils
 * takes from the throwable. Typed values come from writing the whole response back to JSON with
 * Gson and letting ExtractJSON read one object or a list of the wanted class.
 */
package com.raltevik.beardcomDriver.NetworkUtility.ReguestsTypes;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.raltevik.beardcomDriver.Model.AppContent;
import com.raltevik.beardcomDriver.Model.Notification;
import com.raltevik.beardcomDriver.Model.Order;
import com.raltevik.beardcomDriver.Model.User;
import com.raltevik.beardcomDriver.NetworkUtility.ExtractJSON;
import com.raltevik.beardcomDriver.NetworkUtility.RequestListener;
import com.raltevik.beardcomDriver.NetworkUtility.RequestSingleListener;
import com.raltevik.beardcomDriver.NetworkUtility.RetrofitModel;
import com.raltevik.beardcomDriver.Utilities.ToolUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * Each GeneralRequests object builds its own RetrofitModel instances when its fields are
 * initialised. Each method is hard-wired to one of them, so a caller cannot pick which instance a
 * request goes through.
 */
public class GeneralRequests {
    /**
     * Built with false, used for login and driverLogin. Every other call goes through the instance
     * built with true.
     */
    private final RetrofitModel retrofitModelBeforeLogin = new RetrofitModel(false);
    private final RetrofitModel retrofitModelWithAuth = new RetrofitModel(true);

    private final RetrofitModel retrofitModelDeleteType = new RetrofitModel("DELETE", true);

    /**
     * The caller's map goes to RetrofitModel.login unchanged. The User handed to onSuccess is not
     * response.getItems() itself: it is rebuilt by ExtractJSON from the full response serialised
     * with Gson, so it follows ExtractJSON's rules for the User class.
     */
    public void login(ArrayMap<String, Object> arrayMap, final RequestSingleListener<User> mRequestListener) {
        retrofitModelBeforeLogin.login(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                // Only the items part is logged on success, not the message or the status code.
                Log.v("login", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                // On a false status the whole response is logged, errors included; only login and
                // driverLogin log the failed response.
                Log.v("login", new Gson().toJson(response));
                mRequestListener.onFinish();
                // The size check keeps get(0) from throwing on an empty list. For example, errors
                // ["Invalid phone", "Too short"] gives onFail("Invalid phone", code), while null
                // or [] falls back to getMessage() with the same code.
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            // Concatenating with "" turns a null throwable message into the text "null", so Log.v
            // always gets a non-null string.
            Log.v("login", "" + throwable.getMessage());
            mRequestListener.onFinish();
            // Network and parsing throwables end up in the same onFail callback as server-side
            // failures, so a listener tells them apart only by the message and code that ToolUtils
            // derives.
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Sends the form fields together with one multipart image part, and answers with the updated
     * User taken from the response.
     */
    public void updateProfile(ArrayMap<String, Object> arrayMap, MultipartBody.Part profile_image, final RequestSingleListener<User> mRequestListener) {
        // The request map is logged before sending, so every field value the caller puts in it
        // shows up in the verbose log.
        Log.v("updateProfile", new Gson().toJson(arrayMap));
        // deliveryMan/profile answers only the signed-in driver, as for the other profile updates.
        retrofitModelWithAuth.updateProfile(arrayMap, profile_image).subscribe(response -> {
            // A true status means the User is parsed here, after the log line and after onFinish,
            // so a listener sees onFinish before any User data.
            if (response.isStatus()) {
                Log.v("updateProfile", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("updateProfile", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Takes no input and yields a list of orders.
     */
    public void home(final RequestListener<Order> mRequestListener) {
        retrofitModelWithAuth.home().subscribe(response -> {
            if (response.isStatus()) {
                Log.v("homeData", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // The unchecked cast to ArrayList<Order> holds only if ExtractJSON's getItems
                // returns an ArrayList; any other list type would throw ClassCastException inside
                // this success callback.
                mRequestListener.onSuccess(response.getMessage(), (ArrayList<Order>) new ExtractJSON().extractObjectsOfType(new Gson().toJson(response), Order.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("homeData", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * The password change is sent as a plain map. A successful reply is read as a User, the same
     * way login reads it.
     */
    public void updatePassword(ArrayMap<String, Object> arrayMap, final RequestSingleListener<User> mRequestListener) {
        retrofitModelWithAuth.updatePassword(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("updatePassword", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("updatePassword", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Sends the status fields from the map and answers with the User parsed from the response. It
     * logs the request before sending, as updateProfile does.
     */
    public void updateStatus(ArrayMap<String, Object> arrayMap, final RequestSingleListener<User> mRequestListener) {
        Log.v("updatePassword", new Gson().toJson(arrayMap));
        retrofitModelWithAuth.updateStatus(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("updatePassword", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // As in the other single-object calls, the User comes from extractOneObjectOfType
                // on the re-serialised response, not from a direct cast of getItems().
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("updatePassword", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Sends no arguments; the typed result carries nothing.
     */
    public void logout(final RequestSingleListener<String> mRequestListener) {
        retrofitModelWithAuth.logout().subscribe(response -> {
            if (response.isStatus()) {
                // The items are logged here but never passed on; onSuccess gets only the message
                // and an empty string.
                Log.v("logout", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // Callers of logout should read the outcome from the message and the callback
                // choice, since the data argument is "" on every success.
                mRequestListener.onSuccess(response.getMessage(), "");
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("logout", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Takes no id or map, so the request carries no account choice from the caller. Success is
     * reported like logout, with an empty string as data.
     */
    public void deleteUser(final RequestSingleListener<String> mRequestListener) {
        retrofitModelWithAuth.deleteUser().subscribe(response -> {
            if (response.isStatus()) {
                Log.v("deleteUser", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), "");
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("deleteUser", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Reads one AppContent object from the response with the same re-serialise-then-extract path
     * as the User calls.
     */
    public void appContent(final RequestSingleListener<AppContent> mRequestListener) {
        retrofitModelWithAuth.appContent().subscribe(response -> {
            if (response.isStatus()) {
                Log.v("appContent", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (AppContent) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), AppContent.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("appContent", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * The filter map goes to RetrofitModel.getOrders unchanged; no keys are checked or added here.
     */
    public void getOrders(ArrayMap<String, Object> arrayMap, final RequestListener<Order> mRequestListener) {
        retrofitModelWithAuth.getOrders(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("getOrders", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // A success with no orders yields whatever list ExtractJSON builds for empty
                // items. Callers should handle an empty list as well as a filled one.
                mRequestListener.onSuccess(response.getMessage(), (ArrayList<Order>) new ExtractJSON().extractObjectsOfType(new Gson().toJson(response), Order.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("getOrders", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }


    /**
     * order_id is passed through unchanged; nothing here checks that it is positive or known.
     */
    public void getOrderDetails(int order_id, final RequestSingleListener<Order> mRequestListener) {
        retrofitModelWithAuth.getOrderDetails(order_id).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("getOrderDetails", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // The result is a single Order, read with extractOneObjectOfType, unlike getOrders
                // and home, which read lists.
                mRequestListener.onSuccess(response.getMessage(), (Order) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), Order.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("getOrderDetails", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Confirms payment for the given order id and hands back the Order as the server returns it
     * after the change, parsed like getOrderDetails.
     */
    public void confirmCashPayment(int order_id, final RequestSingleListener<Order> mRequestListener) {
        retrofitModelWithAuth.confirmCashPayment(order_id).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("confirmCashPayment", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (Order) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), Order.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("confirmCashPayment", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * order_status is sent as the caller gives it; this method does no check against a set of
     * allowed values.
     */
    public void setUpdateOrder(int order_id, String order_status, final RequestSingleListener<Order> mRequestListener) {
        retrofitModelWithAuth.setUpdateOrder(order_id, order_status).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("setUpdateOrder", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // The Order returned on success is the server's view after the update, so callers
                // can refresh their copy from it rather than patching the old one.
                mRequestListener.onSuccess(response.getMessage(), (Order) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), Order.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("setUpdateOrder", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * page is forwarded as given, with no bounds check, so paging rules such as the first page
     * number or what comes back past the last page are set by the server.
     */
    public void getNotifications(int page, final RequestListener<Notification> mRequestListener) {
        retrofitModelWithAuth.getNotifications(page).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("getNotifications", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // Each notification page replaces nothing here: the list is handed straight to the
                // listener, and merging pages is up to the caller.
                mRequestListener.onSuccess(response.getMessage(), (ArrayList<Notification>) new ExtractJSON().extractObjectsOfType(new Gson().toJson(response), Notification.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("getNotifications", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * The message fields travel in the map; the reply carries no typed data, so onSuccess gets ""
     * as with logout.
     */
    public void sendContactUs(ArrayMap<String, Object> arrayMap, final RequestSingleListener<String> mRequestListener) {
        retrofitModelWithAuth.sendContactUs(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("sendContactUs", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), "");
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("sendContactUs", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Same flow as login, but it calls driverLogin on the same instance and also logs the full
     * response when the status is false.
     */
    public void driverLogin(ArrayMap<String, Object> arrayMap, final RequestSingleListener<User> mRequestListener) {
        retrofitModelBeforeLogin.driverLogin(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("driverLogin", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // The User is parsed from the re-serialised response in the same way as in login.
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                Log.v("driverLogin", new Gson().toJson(response));
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("driverLogin", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }


     /**
      * The language fields travel in the map. The request is logged first, and the updated User is
      * returned on success.
      */
     public void updateProfileLanguage(ArrayMap<String, Object> arrayMap, final RequestSingleListener<User> mRequestListener) {
        Log.v("updateProfileLanguage", new Gson().toJson(arrayMap));
        retrofitModelWithAuth.updateProfileLanguage(arrayMap).subscribe(response -> {
            if (response.isStatus()) {
                Log.v("updateProfileLanguage", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("updateProfileLanguage", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }

    /**
     * Takes no input and returns the current User as parsed from the response, using the same path
     * as updateProfile and updatePassword.
     */
    public void getProfile(final RequestSingleListener<User> mRequestListener) {
        retrofitModelWithAuth.getProfile().subscribe(response -> {
            if (response.isStatus()) {
                Log.v("getProfile", new Gson().toJson(response.getItems()));
                mRequestListener.onFinish();
                // Log, onFinish and onSuccess run in that order, so onFinish comes before the User
                // reaches the listener.
                mRequestListener.onSuccess(response.getMessage(), (User) new ExtractJSON().extractOneObjectOfType(new Gson().toJson(response), User.class).getItems());
            } else {
                mRequestListener.onFinish();
                if (response.getErrors() != null && response.getErrors().size() > 0)
                    mRequestListener.onFail(response.getErrors().get(0), response.getStatus_code());
                else
                    mRequestListener.onFail(response.getMessage(), response.getStatus_code());
            }
        }, throwable -> {
            Log.v("getProfile", "" + throwable.getMessage());
            mRequestListener.onFinish();
            mRequestListener.onFail(ToolUtils.getThrowableErrorMsg(throwable), ToolUtils.getErrorCode(throwable));
        });
    }


}
