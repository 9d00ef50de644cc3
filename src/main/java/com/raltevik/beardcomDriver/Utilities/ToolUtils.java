/*
 * Collects static helpers for network state, time formatting and turning request errors into user
 * messages or numeric codes. The error helpers check exception types in a fixed order. Because
 * SocketTimeoutException, ConnectException and SSLException all extend IOException, they are
 * tested before the general IOException branch. MyApplication.getInstance supplies the Context for
 * system services and string resources, so these helpers need the Application to be attached
 * first.
 */
package com.raltevik.beardcomDriver.Utilities;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.raltevik.beardcomDriver.NetworkUtility.ApiConstants;
import com.raltevik.beardcomDriver.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ToolUtils {


    /**
     * Returns true as soon as any known network reports CONNECTED, whatever its transport, and
     * false when there are none.
     */
    public static boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        Network[] networks = cm.getAllNetworks();
        for (Network network : networks){
            NetworkInfo info = cm.getNetworkInfo(network);
            // getNetworkInfo returns null for a network that has just gone away; it is skipped.
            if (info != null && info.getState().equals(NetworkInfo.State.CONNECTED)){

                return true;
            }

        }
        return false;

    }


    /**
     * Pads single digits with a zero: 7 gives "07", 42 gives "42" and 100 stays "100".
     */
    public static String twoDigitString(int number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }
    /**
     * Hours are split off but not printed: 3725 seconds gives 1 hour and a remainder of 125, so
     * the result is "02:05".
     */
    public static String formatSeconds(int timeInSeconds) {
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        return twoDigitString(minutes) +
                ":" +
                twoDigitString(seconds);
    }
    /**
     * Shows the difference as day:hour:minute:second, for example 90061000 ms gives 90061 s, which
     * is 1 day, 1 hour, 1 minute and 1 second, so the result is "01:01:01:01".
     */
    public static String getTimerFormattedText(long millisUntilFinished, long startTime) {
        long duration = ((millisUntilFinished) - (startTime)) / 1000;
        return twoDigitString((int) duration / (60 * 60 * 24)) + ":"// Day
                + twoDigitString((int) (duration % (60 * 60 * 24)) / (60 * 60)) + ":"// Hour
                + twoDigitString((int) (duration % (60 * 60)) / 60) + ":"// Minute
                + twoDigitString((int) (duration % 60));// Second
    }



    public static String getThrowableErrorMsg(Throwable throwable) {
        String errorMessage;
        if (throwable instanceof HttpException) {
            Log.e("error", "HttpException");

            HttpException error = (HttpException) throwable;
            // For an HTTP error the server's error body is read, so the user sees the server's own
            // message when one is present.
            ResponseBody body = error.response().errorBody();
            errorMessage = readErrorMessage(body);
        } else if (throwable instanceof SocketTimeoutException) {
            errorMessage = MyApplication.getInstance().getString(R.string.time_out_error);
            Log.e("error", "SocketTimeoutException");

        } else if (throwable instanceof NetworkErrorException) {
            errorMessage = MyApplication.getInstance().getString(R.string.noInternetConnection);
            Log.e("error", "NetworkErrorException");
        } else if (throwable instanceof ConnectException) {
            Log.e("error", "ConnectException");
            errorMessage = MyApplication.getInstance().getString(R.string.noInternetConnection);

        } else if (throwable instanceof SSLException) {
            Log.e("error", "SSLException");
            errorMessage = MyApplication.getInstance().getString(R.string.noInternetConnection);
        } else if (throwable instanceof IOException) {
            Log.e("error", "IOException");
            errorMessage = MyApplication.getInstance().getString(R.string.error);
        } else {

            Log.e("error", throwable.getMessage() + "");
            errorMessage =  MyApplication.getInstance().getString(R.string.error);
        }

        return errorMessage;
    }

    private static String readErrorMessage(ResponseBody body) {
        try {
            Log.e("test_error", body.toString());
            // string() reads the body stream fully, so the error body cannot be read again after
            // this.
            JSONObject jsonObject = new JSONObject(body.string());
            // A body without "message" yields the generic error.
            return jsonObject.optString("message", MyApplication.getInstance().getString(R.string.error));
        } catch (Exception e) {
            // A null body, an unreadable stream or text that is not JSON all fall back to the
            // generic error string.
            return  MyApplication.getInstance().getString(R.string.error);
        }
    }

    /**
     * Uses the same type order as getThrowableErrorMsg but with coarser groups: a ConnectException
     * or SSLException gets IO_EXCEPTION_CODE, and NetworkErrorException gets
     * ANOTHER_EXCEPTION_CODE.
     */
    public static int getErrorCode(Throwable throwable) {
        int code;

        if (throwable instanceof HttpException) {
            Log.e("error", "HttpException");
            code = ApiConstants.HTTP_EXCEPTION_CODE;
        } else if (throwable instanceof SocketTimeoutException) {
            Log.e("error", "SocketTimeoutException");
            code = ApiConstants.TIME_OUT_CODE;
        } else if (throwable instanceof IOException) {
            Log.e("error", "IOException");
            code = ApiConstants.IO_EXCEPTION_CODE;
        } else {
            Log.e("error", throwable.getMessage() + "");
            code=ApiConstants.ANOTHER_EXCEPTION_CODE;

        }

        return code;
    }

}
