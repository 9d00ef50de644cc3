/*
 * Carries the terms-and-conditions text; with no setter, it is filled only by deserialization.
 */
package com.raltevik.beardcomDriver.Model;

public class AppContent {

    /**
     * HTML text.
     */
    private String termsAndConditions;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }
}
