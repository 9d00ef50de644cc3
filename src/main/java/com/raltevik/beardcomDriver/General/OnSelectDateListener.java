/*
 * Callback that receives a selected date as a Calendar, plus a message.
 */
package com.raltevik.beardcomDriver.General;

import java.util.Calendar;

public interface OnSelectDateListener {
    void onSelect(Calendar cal, String message);

}
