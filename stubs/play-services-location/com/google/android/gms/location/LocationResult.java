/*
 * Stand-in for Google Play services location (com.google.android.gms:play-services-location), which
 * needs the Google Play services app: the fused provider hands on to Android's own LocationManager
 * (GPS provider).
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
