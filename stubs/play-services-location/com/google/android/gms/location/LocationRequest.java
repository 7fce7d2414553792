/*
 * Stand-in for Google Play services location (com.google.android.gms:play-services-location), which
 * needs the Google Play services app: the fused provider hands on to Android's own LocationManager
 * (GPS provider).
 */
package com.google.android.gms.location;

public final class LocationRequest {
    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
