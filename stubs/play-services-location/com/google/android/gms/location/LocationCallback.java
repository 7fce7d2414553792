/*
 * Stand-in for Google Play services location (com.google.android.gms:play-services-location), which
 * needs the Google Play services app: the fused provider hands on to Android's own LocationManager
 * (GPS provider).
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
