/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.raltevik.beardcomDriver.General;

public interface OnBottomSheetSelectFilter {
}
