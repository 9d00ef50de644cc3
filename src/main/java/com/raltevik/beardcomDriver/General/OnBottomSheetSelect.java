/*
 * Callback that reports a selected position and its item.
 */
package com.raltevik.beardcomDriver.General;

public interface OnBottomSheetSelect {

    void onSelect(int position, Object item);
}
