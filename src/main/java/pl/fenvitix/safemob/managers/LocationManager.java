/*
 * Keeps at most one fused location callback registered. startMonitoring removes the previous
 * callback before requesting updates for the new one, stopMonitoring removes it, and
 * restartMonitoring requests again for the callback held in locationCallback. That field is the
 * only mutable state. It is stored before the request, so it stays set even when the request fails
 * for lack of permission, and a later restart can retry.
 */
package pl.fenvitix.safemob.managers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

/**
 * Fused location updates for the tracking service: one callback at a time, every
 * LOCATION_INTERVAL milliseconds.
 */
public class LocationManager {

    /**
     * In milliseconds for setInterval: 30000 asks for an update about every 30 seconds.
     */
    public static final long LOCATION_INTERVAL = 30000L;

    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final EventBus eventBus;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final NotificationManager notificationManager;

    private LocationCallback locationCallback;

    public LocationManager(FusedLocationProviderClient fusedLocationProviderClient, EventBus eventBus, Context context, SharedPreferences sharedPreferences, NotificationManager notificationManager) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.eventBus = eventBus;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.notificationManager = notificationManager;
    }

    public boolean isLocationEnabled() {
        return Utils.isLocationEnabled(context);
    }

    public Notification getTrackingNotification() {
        return notificationManager.getTrackingNotification();
    }

    @SuppressLint("MissingPermission")
    public void startMonitoring(LocationCallback callback) {
        // Removes any earlier registration first, so this manager never feeds two callbacks at
        // once, even when the same callback is passed again.
        stopMonitoring();
        locationCallback = callback;
        try {
            // The main looper makes every location callback run on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(LocationRequest.create().setInterval(LOCATION_INTERVAL), callback, Looper.getMainLooper());
        } catch (SecurityException e) {
            Timber.e(e, "no location permission");
        }
    }

    public void stopMonitoring() {
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    /**
     * Asks again for updates for the callback being served, e.g. after permissions changed.
     */
    public void restartMonitoring() {
        if (locationCallback != null) {
            // stopMonitoring clears the field inside startMonitoring, but the same callback is
            // stored again before the new request.
            startMonitoring(locationCallback);
        }
    }
}
