/*
 * Handles the boot-completed broadcast by rescheduling MidnightWorker's two jobs. When the
 * location-sharing preference is on, it also posts the event that asks for tracking to start.
 */
package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.Utils;
import pl.fenvitix.safemob.workers.MidnightWorker;

/**
 * After a reboot: the daily alarms again, and tracking again when location sharing is on.
 */
public class OnBootReceiver extends BroadcastReceiver {

    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LocationManager locationManager;
    @Inject
    EventBus eventBus;
    @Inject
    LocationsDBManager locationsDBManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, including a null one, returns here before injection, so nothing is
        // scheduled.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // Injection has to come first, because sharedPreferences and eventBus are null until this
        // call fills them.
        App.getInstance().getAppComponent().inject(this);
        MidnightWorker.scheduleWorkOnNextMidnight(context);
        MidnightWorker.scheduleWorkOnNextDay(context);
        // Reads the same preference that Utils.showLocationSharingDialog toggles. With it off,
        // only the workers are scheduled.
        if (Utils.isLocationSharingEnabled(sharedPreferences)) {
            eventBus.post(new StartBackgroundLocationServiceEvent());
        }
    }
}
