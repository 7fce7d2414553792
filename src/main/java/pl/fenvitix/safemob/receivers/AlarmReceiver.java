/*
 * Turns the two alarm broadcasts into work. The new-day action queues a MidnightWorker run through
 * WorkManager. The summary action logs an analytics event and posts today's location count as a
 * notification. Any other action does nothing.
 */
package pl.fenvitix.safemob.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.workers.MidnightWorker;

/**
 * The alarms MidnightWorker arms: "new_day_action" runs MidnightWorker, "action_daily_summary"
 * shows how many locations were collected today.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    LocationsDBManager locationsDBManager;
    @Inject
    ConfigurationManager configurationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Android creates the receiver itself, so the fields are filled here, before either branch
        // reads them.
        App.getInstance().getAppComponent().inject(this);
        if ("new_day_action".equals(intent.getAction())) {
            // enqueue adds a new one-time request on each broadcast; the tag lets MidnightWorker
            // runs be found or cancelled together.
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MidnightWorker.class).addTag(MidnightWorker.TAG).build());
        } else if ("action_daily_summary".equals(intent.getAction())) {
            AppAnalytics.send(context, AppAnalytics.FA_NOTIF_FREEMIUM_SUMMARY);
            // The fresh NotificationManager also registers the channel before the summary is
            // posted.
            new NotificationManager(context).showDailySummary(locationsDBManager.getAllTodayLocalization());
        }
    }
}
