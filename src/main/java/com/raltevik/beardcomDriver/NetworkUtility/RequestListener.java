/*
 * Callback for requests that return a list: success with a message and items, failure with a
 * message and code, and a finish notice.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

import java.util.ArrayList;

public interface  RequestListener<T> {
        void onSuccess(String msg, ArrayList<T> item);

        void onFail(String msg, int code);

        void onFinish();
    }
