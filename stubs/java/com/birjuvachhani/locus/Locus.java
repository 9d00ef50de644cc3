/*
 * Stand-in for the Locus library (com.birjuvachhani.locus), which no registry here serves: only
 * the members the app calls. getCurrentLocation asks Android's LocationManager for one fix from
 * the best enabled provider and hands it on; without the location permission or an enabled
 * provider the result holds no location.
 */
package com.birjuvachhani.locus;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Locus {

    public static final Locus INSTANCE = new Locus();

    private Locus() {
    }

    /**
     * The stand-in has one configuration: a single fix from the GPS or else the network provider.
     */
    public void setDefaultConfig() {
    }

    public void getCurrentLocation(Context context, Function1<? super LocusResult, Unit> onResult) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            onResult.invoke(new LocusResult(null));
            return;
        }
        try {
            manager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    onResult.invoke(new LocusResult(location));
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            onResult.invoke(new LocusResult(null));
        }
    }
}
