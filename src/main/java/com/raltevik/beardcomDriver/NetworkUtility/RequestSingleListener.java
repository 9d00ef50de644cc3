/*
 * Callback for requests that return one item: success, failure with a code, and finish.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

public interface RequestSingleListener<T> {
    void onSuccess(String msg, T item);

    void onFail(String msg, int code);

    void onFinish();
}
