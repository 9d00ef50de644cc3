/*
 * Callback pair for a dialog's positive and negative choices.
 */
package com.raltevik.beardcomDriver.General;

public interface ShowDialogListener {
    void onPositive();

    void onNegative();
}
