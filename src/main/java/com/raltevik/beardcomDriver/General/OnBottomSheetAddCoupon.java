/*
 * Callback that hands over a coupon code entered in a bottom sheet.
 */
package com.raltevik.beardcomDriver.General;

public interface OnBottomSheetAddCoupon {
    void onAddCoupon(String coupon_code);
}
