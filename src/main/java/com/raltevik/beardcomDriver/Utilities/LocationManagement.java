/*
 * Gets a single current-location fix through the Locus library and reports it to a listener as a
 * DeliveryAddress holding the latitude and longitude.
 */
package com.raltevik.beardcomDriver.Utilities;

import android.app.Activity;

import com.birjuvachhani.locus.Locus;
import com.raltevik.beardcomDriver.General.OnLocationSuccessListener;
import com.raltevik.beardcomDriver.Model.DeliveryAddress;

public class LocationManagement {

    private Activity activity;
    /**
     * One DeliveryAddress is created per LocationManagement and changed in place on each fix, so
     * each listener call receives the same object.
     */
    private DeliveryAddress address;

    public LocationManagement(Activity activity) {
        this.activity=activity;
        address=new DeliveryAddress();
    }

    public void applyGetLocation(OnLocationSuccessListener onLocationSuccessListener) {
        // Resets Locus to its default configuration before each request, so any earlier custom
        // setting does not carry over.
        Locus.INSTANCE.setDefaultConfig();
        Locus.INSTANCE.getCurrentLocation(activity, result -> {
            // A result with no location is dropped without a callback, so the listener gets no
            // failure signal.
            if (result.getLocation() != null) {
              address.setLat(result.getLocation().getLatitude());
              address.setLng(result.getLocation().getLongitude());
                onLocationSuccessListener.onSuccess(address);
            }
            return null;
        });
    }
}
