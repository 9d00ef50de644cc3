/*
 * Callback that delivers a verification code entered in a bottom sheet.
 */
package com.raltevik.beardcomDriver.General;

public interface OnBottomSheetVerifyCode {

    void onVerify(String verification_code);
}
