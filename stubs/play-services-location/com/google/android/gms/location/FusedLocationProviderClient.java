/*
 * Stand-in for Google Play services location (com.google.android.gms:play-services-location), which
 * needs the Google Play services app: the fused provider hands on to Android's own LocationManager
 * (GPS provider).
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Location> getLastLocation();

    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback callback);
}
