/*
 * Callback with a single no-argument item-click method.
 */
package com.raltevik.beardcomDriver.General;

public interface ImageBackClickListener {

    void onItemClick();
}
