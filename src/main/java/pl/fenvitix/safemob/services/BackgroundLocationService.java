/*
 * A foreground service that turns location updates into stored positions. onCreate injects the
 * dependencies, shows the tracking notification in the foreground, marks the service as running
 * with a sticky event, and registers locationCallback with LocationManager. Each result then flows
 * through storeLocation into both database lists and onto the event bus. onDestroy undoes these
 * steps in reverse order, so the running flag and the dashboard follow the service's lifetime.
 */
package pl.fenvitix.safemob.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.BackgroundLocationServiceRunningEvent;
import pl.fenvitix.safemob.events.LastLocation;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

/**
 * Tracks the car while location sharing is on: each fused location is stored as a Position in
 * the upload queue and in the history, and posted as LastLocation. A sticky
 * BackgroundLocationServiceRunningEvent marks it running.
 */
public class BackgroundLocationService extends Service {

    @Inject
    EndpointService endpointService;
    @Inject
    EventBus eventBus;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    LocationsDBManager locationsDBManager;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    DateTimeFormatter parser;
    @Inject
    LocationManager locationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LicenseManager licenseManager;
    @Inject
    DateTimeFormatter dateTimeFormatter;

    /**
     * Only the newest location of each result is stored. A result without one is ignored rather
     * than producing a position.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                storeLocation(location);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything below, since locationManager and eventBus are null until
        // injection.
        App.getInstance().getAppComponent().inject(this);
        // The startForeground overload that takes a foreground service type exists from Android 10
        // (API 29). Older versions use the two-argument form with the same notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NotificationManager.TRACKING_NOTIFICATION_ID, locationManager.getTrackingNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NotificationManager.TRACKING_NOTIFICATION_ID, locationManager.getTrackingNotification());
        }
        // Posted before monitoring starts, so Utils.isLocationSharingServiceRunning already
        // reports true when the dashboard refresh below asks.
        eventBus.postSticky(new BackgroundLocationServiceRunningEvent());
        locationManager.startMonitoring(locationCallback);
        eventBus.post(new UpdateDashboardEvent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed, which runs onCreate again
        // and restarts monitoring. The intent itself is not read here.
        return START_STICKY;
    }

    void storeLocation(Location location) {
        Position position = new Position(configurationManager.getDeviceId(), location, Utils.getBatteryStatus(this), locationManager.isLocationEnabled(), false, "");
        Timber.d("location: %s", position);
        // The same position goes to the queue and to the full history, and only after both is it
        // announced as LastLocation.
        locationsDBManager.addLocationToQueue(position);
        locationsDBManager.addToAllLocations(position);
        eventBus.post(new LastLocation(position));
    }

    @Override
    public void onDestroy() {
        // Updates are stopped first, then the sticky flag is cleared, and only then is the
        // dashboard told to refresh, so that refresh sees the service as stopped.
        locationManager.stopMonitoring();
        eventBus.removeStickyEvent(BackgroundLocationServiceRunningEvent.class);
        eventBus.post(new UpdateDashboardEvent());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
