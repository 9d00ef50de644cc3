/*
 * Checks that LocationManagement reports a GPS fix through its callback as a DeliveryAddress with
 * the same coordinates. The test grants fine location, enables the GPS provider on the activity's
 * LocationManager, registers the callback, then simulates one location and idles the main looper
 * so the update is delivered before asserting.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.raltevik.beardcomDriver.Activities.Splash.View.SplashActivity;
import com.raltevik.beardcomDriver.Model.DeliveryAddress;
import com.raltevik.beardcomDriver.Utilities.LocationManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void reportsTheDevicesPositionAsAnAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // Robolectric keeps a location state for each context's LocationManager.
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A one-element array lets the lambda store the reported address; it stays null if no
        // report arrives.
        DeliveryAddress[] reported = new DeliveryAddress[1];
        new LocationManagement(activity).applyGetLocation(address -> reported[0] = address);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7136);
        here.setLongitude(46.6753);
        shadowOf(locations).simulateLocation(here);
        // Runs the queued main-thread work, which is where the callback is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        // A tolerance of 1e-9 lets the doubles match after conversion without hiding a real change
        // in position.
        assertEquals(24.7136, reported[0].getLat(), 1e-9);
        assertEquals(46.6753, reported[0].getLng(), 1e-9);
    }
}
