/*
 * Callback that reports a chosen filter's title, status value and type.
 */
package com.raltevik.beardcomDriver.General;

public interface OnBottomSheetFilterSelect {

    void onSelectFilter(String title, String statusValue, String type);
}
