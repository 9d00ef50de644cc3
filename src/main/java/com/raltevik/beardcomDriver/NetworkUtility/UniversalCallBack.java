/*
 * Callback contract for a response, a failure with message, and completion.
 */
package com.raltevik.beardcomDriver.NetworkUtility;

public interface UniversalCallBack {

    void onResponse(AppResponse response);

    void onFailure(Object o, String msg);

    void onFinish();
}
