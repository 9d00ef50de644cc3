/*
 * Callback that receives picked images, either gallery Uris or a captured Uri.
 */
package com.raltevik.beardcomDriver.General;

import android.net.Uri;

import java.util.ArrayList;

public interface OnSelectImageListener {
    void onSelectImage(boolean isGallery, ArrayList<Uri> uris, Uri capturedImageUri);
}
