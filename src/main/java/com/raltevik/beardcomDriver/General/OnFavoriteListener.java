/*
 * Callback with a single no-argument change notification about favorites.
 */
package com.raltevik.beardcomDriver.General;

public interface OnFavoriteListener {
    void onChange();
}
