/*
 * Part of the stand-in for the Locus library (see Locus): the location, or null when none could be had.
 */
package com.birjuvachhani.locus;

import android.location.Location;

public final class LocusResult {

    private final Location location;

    LocusResult(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
