/*
 * Robolectric tests for background location tracking. The first test posts
 * StartBackgroundLocationServiceEvent and takes the tracking intent that was recorded as started.
 * It drives BackgroundLocationService through a ServiceController, feeds it a simulated GPS fix
 * and checks where that fix ends up. It then stops the service and checks that a later fix is
 * dropped. The second test calls OnBootReceiver directly and checks that it arms alarms, and that
 * it starts tracking only once location sharing is switched on. The test instance is itself an
 * EventBus subscriber, so lastLocation is filled in by onEvent and polled through Wait.until.
 */
package pl.fenvitix.safemob.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import pl.fenvitix.Wait;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.events.BackgroundLocationServiceRunningEvent;
import pl.fenvitix.safemob.events.LastLocation;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.StopBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.utils.Const;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Stays null until onEvent receives a LastLocation, which only happens after a test has
     * registered this instance with EventBus.
     */
    private LastLocation lastLocation;

    @Subscribe
    public void onEvent(LastLocation event) {
        lastLocation = event;
    }

    @Before
    public void gpsOn() {
        // Grants both location permissions, so any permission check in the code under test passes.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(gps).setLocationEnabled(true);
        // Switches on the location setting and the GPS provider, which is the provider that both
        // fix() and simulateLocation use.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Only the latitude changes between fixes, so each fix can be told apart, for example 50.06
     * before the stop and 50.07 after it.
     */
    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(19.94);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The last start of the tracking service; the workers' foreground service starts too. */
    private Intent trackingStart() {
        // Started services are listed in the order they were started; this keeps the intents aimed
        // at BackgroundLocationService, takes the last of them, and gives null if there is none.
        return shadowOf(context).getAllStartedServices().stream()
                .filter(intent -> BackgroundLocationService.class.getName().equals(intent.getComponent().getClassName()))
                .reduce((first, second) -> second).orElse(null);
    }

    @Test
    public void locationsWhileTrackingLandInBothStoresAndInLastLocation() {
        EventBus.getDefault().register(this);
        // Robolectric only records a startService call, so the test builds the service from that
        // recorded intent and starts it itself.
        EventBus.getDefault().post(new StartBackgroundLocationServiceEvent());
        Intent started = trackingStart();
        assertNotNull(started);
        // create() runs onCreate, then startCommand(0, 1) runs onStartCommand with flags 0 and
        // startId 1.
        ServiceController<BackgroundLocationService> service = Robolectric.buildService(BackgroundLocationService.class, started).create().startCommand(0, 1);
        assertNotNull(EventBus.getDefault().getStickyEvent(BackgroundLocationServiceRunningEvent.class));
        // Reads the service's own store, so the checks below look at the same queue and history
        // the service writes to.
        LocationsDBManager locations = service.get().locationsDBManager;

        shadowOf(gps).simulateLocation(fix(50.06));
        // Passes once a LastLocation has arrived and both the upload queue and the history over
        // the full time range hold exactly one row.
        Wait.until(() -> lastLocation != null && locations.getLocationsQueue().size() == 1 && locations.getLocations(0, Long.MAX_VALUE).size() == 1);
        // The latitude comes back as a string and is parsed before it is compared to 50.06 within
        // 1e-9.
        assertEquals(50.06, Double.parseDouble(lastLocation.getPosition().getLatitude()), 1e-9);

        EventBus.getDefault().post(new StopBackgroundLocationServiceEvent());
        // A stop is also only recorded, so destroy() is what actually runs onDestroy.
        assertEquals(BackgroundLocationService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(EventBus.getDefault().getStickyEvent(BackgroundLocationServiceRunningEvent.class));
        shadowOf(gps).simulateLocation(fix(50.07));
        Wait.until(() -> true);
        // The fix at 50.07, sent after destroy, must not reach the queue, so the queue still holds
        // one row.
        assertEquals(1, locations.getLocationsQueue().size());
    }

    @Test
    public void afterRebootAlarmsAreArmedAndTrackingStartsOnlyWhenSharing() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        alarms.getScheduledAlarms().clear();
        new OnBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // After the recorded alarms are cleared, one boot broadcast must leave exactly two, and
        // with sharing off no tracking start.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertNull(trackingStart());

        // commit() writes the flag synchronously, so the second boot sees sharing switched on.
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean(Const.PREFS_LOCATION_SHARING, true).commit();
        new OnBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(trackingStart());
        // After a second boot only a lower bound on the alarm count is checked.
        assertTrue(alarms.getScheduledAlarms().size() >= 2);
    }
}
