package pl.fenvitix.safemob.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import pl.fenvitix.HostApp;
import pl.fenvitix.Wait;
import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.BatteryStatus;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.models.PositionDAO;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.models.ExternalIdLicense;
import pl.fenvitix.safemob.receivers.AlarmReceiver;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same "preferences" file the workers write, for example LAST_LOCATION_TIME,
     * SENT_FCM_TOKEN_KEY and CURRENT_VERSION.
     */
    private final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    private final WorkManager workManager = WorkManager.getInstance(context);
    private final Backend.Device device = HostApp.backend.device(HostApp.ANDROID_ID);
    /**
     * Counted only after a test registers this instance, so a test that doesn't register sees it
     * stay at 0.
     */
    private int dashboardUpdates;

    @Subscribe
    public void onEvent(UpdateDashboardEvent event) {
        dashboardUpdates++;
    }

    /** A worker as the app builds it, for the app's own LicenseManager and LocationsDBManager. */
    private final UploadLocalizationsWorker injected = TestListenableWorkerBuilder.from(context, UploadLocalizationsWorker.class).build();

    /**
     * activationExpireDate gets Joda's ISO 8601 text of the given time, for example now plus 30
     * days for a licence that is held.
     */
    private static ExternalIdLicense license(DateTime expires) {
        return new Gson().fromJson("{\"licenseKey\":\"K-1\",\"activationExpireDate\":\"" + expires + "\"}", ExternalIdLicense.class);
    }

    /**
     * Polls until the tag has at least one WorkInfo and all of them are in a finished state
     * (SUCCEEDED, FAILED or CANCELLED). An empty list keeps it waiting, and a failing lookup
     * becomes an AssertionError. Once the wait ends it reads the list one more time to return it.
     */
    private List<WorkInfo> finished(String tag) throws Exception {
        Wait.until(() -> {
            try {
                List<WorkInfo> infos = workManager.getWorkInfosByTag(tag).get();
                return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return workManager.getWorkInfosByTag(tag).get();
    }

    /** Runs a worker outside WorkManager, idling the main looper its callbacks post to. */
    private static ListenableWorker.Result run(ListenableWorker worker) throws Exception {
        // startWork returns a future; result.get() is called only after isDone, so it doesn't
        // block.
        com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        Wait.until(result::isDone);
        return result.get();
    }

    private PositionDAO history() {
        // The DAO of the full position history kept behind the injected worker's
        // LocationsDBManager.
        return injected.locationsDBManager.getDb().positionDAO();
    }

    /**
     * Builds a Position for this device from a gps Location with the given time and latitude and a
     * fixed longitude of 19.94.
     */
    private static Position position(DateTime time, double latitude) {
        Location location = new Location("gps");
        location.setTime(time.getMillis());
        location.setLatitude(latitude);
        location.setLongitude(19.94);
        return new Position(HostApp.ANDROID_ID, location, new BatteryStatus(), true, false, "");
    }

    @Test
    public void queuedPositionsAreUploadedWhileALicenceIsHeld() throws Exception {
        // Each test that expects the workers to reach the backend stores this invitation_code
        // first; the two tests that omit it expect nothing to be applied.
        preferences.edit().putString("invitation_code", "482913").commit();
        injected.licenseManager.saveLicense(license(DateTime.now().plusDays(30)));
        LocationsDBManager locations = injected.locationsDBManager;
        // For minutes 3 and then 2, the latitude is 50 + 3/100.0 = 50.03 at three minutes ago,
        // then 50.02 at two minutes ago. Each position goes into both the upload queue and the
        // history.
        for (int minutes : new int[] {3, 2}) {
            Position position = position(DateTime.now().minusMinutes(minutes), 50 + minutes / 100.0);
            locations.addLocationToQueue(position);
            locations.addToAllLocations(position);
        }
        // Uploading starts only once both stores report the two positions.
        Wait.until(() -> locations.getLocationsQueue().size() == 2 && locations.getAllTodayLocalization() == 2);
        // Registered only now, so dashboardUpdates counts what is posted during the upload.
        EventBus.getDefault().register(this);

        App.getInstance().launchUploadLocalizationWorker();
        assertEquals(WorkInfo.State.SUCCEEDED, finished(UploadLocalizationsWorker.TAG).get(0).getState());
        // Every POST localizations body is stored whole, so two bodies mean two uploads, one per
        // queued position.
        assertEquals(2, device.localizations.size());
        // Compared as a set, so the order in which the two positions were sent doesn't matter.
        assertEquals(java.util.Set.of("50.03", "50.02"), device.localizations.stream()
                .map(sent -> sent.getAsJsonObject().get("latitude").getAsString()).collect(java.util.stream.Collectors.toSet()));
        // Waits for the queue to be empty, then checks that both rows count as successfully sent.
        Wait.until(() -> locations.getLocationsQueue().isEmpty());
        assertEquals(2, locations.getAllTodayLocalizationSuccess());
        assertTrue(preferences.contains("LAST_LOCATION_TIME"));
        // The default of true means this passes only if the worker has stored false under this
        // key.
        assertFalse(preferences.getBoolean("UPLOAD_LOCATIONS_WORKER", true));
        assertTrue(dashboardUpdates > 0);
    }

    @Test
    public void withoutLicenceNothingIsUploaded() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        // Puts a row straight into the queue DAO and saves no licence.
        injected.locationsDBManager.getDbQueueDatabase().locationQueueDAO().insert(position(DateTime.now(), 50.0));
        App.getInstance().launchUploadLocalizationWorker();
        // The worker still ends as SUCCEEDED, but the backend gets nothing and the row stays
        // queued.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(UploadLocalizationsWorker.TAG).get(0).getState());
        assertEquals(0, device.localizations.size());
        assertEquals(1, injected.locationsDBManager.getLocationsQueue().size());
    }

    @Test
    public void startupSendsTheTokenAndTheVersionOnce() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        // The test enqueues nothing itself; it waits for the StartupWorker work already present
        // under that tag.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(StartupWorker.TAG).get(0).getState());
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        // The backend must hold the same token that FirebaseMessaging gives, and the worker must
        // also have stored it under SENT_FCM_TOKEN_KEY.
        assertEquals(token, device.pushToken);
        assertTrue(device.userAgent.contains("1.7.2.51"));
        assertEquals(token, preferences.getString(StartupWorker.SENT_FCM_TOKEN_KEY, null));
        assertEquals("1.7.2.51", preferences.getString("CURRENT_VERSION", null));

        // Clears what the backend received. The second run still succeeds, yet both fields stay
        // null, so the stored token and version stop the worker from sending them again.
        device.pushToken = null;
        device.userAgent = null;
        assertEquals(ListenableWorker.Result.success(), run(TestListenableWorkerBuilder.from(context, StartupWorker.class).build()));
        assertNull(device.pushToken);
        assertNull(device.userAgent);
    }

    @Test
    public void startupFailsWhenTheBackendRefusesTheTokenOrTheVersion() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        List<String> calls = new CopyOnWriteArrayList<>();
        // Every call is answered with DEVICE_NOT_REGISTERED from here on, and calls lists the
        // calls that were made.
        HttpServer server = HostApp.answerEveryCallWith("DEVICE_NOT_REGISTERED", calls);
        assertEquals(ListenableWorker.Result.failure(), run(TestListenableWorkerBuilder.from(context, StartupWorker.class).build()));
        // With no token stored as sent, the run fails before any PUT user-agent.
        assertFalse(calls.contains("PUT user-agent"));

        // Marks the current token as already sent; the next run then gets as far as PUT user-agent
        // and fails there.
        preferences.edit().putString(StartupWorker.SENT_FCM_TOKEN_KEY,
                com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult()).commit();
        assertEquals(ListenableWorker.Result.failure(), run(TestListenableWorkerBuilder.from(context, StartupWorker.class).build()));
        assertTrue(calls.contains("PUT user-agent"));
        // stop(0) closes the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    @Test
    public void licenceRefreshClearsARefusedLicenceButKeepsAValidOne() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        LicenseManager licenseManager = injected.licenseManager;
        licenseManager.saveLicense(license(DateTime.now().plusDays(1)));
        App.getInstance().launchGetLicenseWorker();
        finished(GetLicenseWorker.TAG);
        assertTrue(licenseManager.isLicenseAvailable());

        // With a licence that expired yesterday, the run removes it. isLicenseAvailable turns
        // false, the LICENSE key is gone, and exactly one dashboard update is posted.
        licenseManager.saveLicense(license(DateTime.now().minusDays(1)));
        EventBus.getDefault().register(this);
        assertEquals(ListenableWorker.Result.success(), run(TestListenableWorkerBuilder.from(context, GetLicenseWorker.class).build()));
        assertFalse(licenseManager.isLicenseAvailable());
        assertFalse(preferences.contains("LICENSE"));
        assertEquals(1, dashboardUpdates);
    }

    @Test
    public void configurationPullAppliesEachCommandAndFailsAnUnknownOne() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        // Served by GET configuration; the element map is served by GET configuration/elements for
        // the keys that are asked for.
        device.configuration = JsonParser.parseString("{\"account\":{},\"profile\":{\"name\":\"Van 2\",\"deviceId\":\"" + HostApp.ANDROID_ID + "\"}}");
        device.elements.put("VEHICLE", JsonParser.parseString("{\"elementType\":\"VEHICLE\",\"model\":\"Transit\",\"metric\":false}"));
        device.elements.put("PROFILE", JsonParser.parseString("{\"elementType\":\"PROFILE\",\"name\":\"Van 3\"}"));
        // One request for each command. The second tag is String.valueOf(command), so the null
        // command is tagged "null", while its "command" input is null.
        for (String command : new String[] {"CONFIGURATION", "CONFIGURATION_ELEMENTS", "PROFILE", "VEHICLE", "ALL", "SOMETHING", null}) {
            workManager.enqueue(new OneTimeWorkRequest.Builder(GetConfigurationWorker.class).addTag(GetConfigurationWorker.TAG)
                    .addTag(String.valueOf(command)).setInputData(new Data.Builder().putString("command", command).build()).build());
        }
        // Waits for all seven requests, since they share GetConfigurationWorker.TAG.
        finished(GetConfigurationWorker.TAG);
        for (String command : new String[] {"CONFIGURATION", "CONFIGURATION_ELEMENTS", "PROFILE", "VEHICLE", "ALL"}) {
            assertEquals(command, WorkInfo.State.SUCCEEDED, workManager.getWorkInfosByTag(command).get().get(0).getState());
        }
        // The unknown command and the missing command both end as FAILED, while the five known
        // commands succeed.
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfosByTag("SOMETHING").get().get(0).getState());
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfosByTag("null").get().get(0).getState());
        ConfigurationManager configurationManager = DataComponent.Initializer.init(context).configurationManager();
        assertTrue(preferences.getBoolean("finished_config", false));
        // The model and the metric flag come from the VEHICLE element, whose "metric" is false.
        assertEquals("Transit", configurationManager.getConfigurationVehicleElement().getModel());
        assertFalse(configurationManager.isMetric());
    }

    @Test
    public void withoutAnAccountTheConfigurationPullAppliesNothing() throws Exception {
        // No invitation_code is stored in this test, although the backend has a configuration
        // ready.
        device.configuration = JsonParser.parseString("{\"account\":{},\"profile\":{\"name\":\"Van 2\",\"deviceId\":\"" + HostApp.ANDROID_ID + "\"}}");
        assertEquals(ListenableWorker.Result.success(), run(TestListenableWorkerBuilder.from(context, GetConfigurationWorker.class)
                .setInputData(new Data.Builder().putString("command", "CONFIGURATION").build()).build()));
        // Gives any late writes one second of wall-clock time to land before checking that nothing
        // was applied.
        long settled = System.currentTimeMillis() + 1000;
        Wait.until(() -> System.currentTimeMillis() > settled);
        assertFalse(preferences.getBoolean("finished_config", false));
        assertNotEquals("Van 2", DataComponent.Initializer.init(context).configurationManager().getName());
    }

    @Test
    public void midnightArmsBothAlarmsAndTrimsOldPositions() throws Exception {
        // One position is 70 days old and one is 1 day old; after the midnight run the history
        // must be down to one row.
        history().insert(position(DateTime.now().minusDays(70), 49.0));
        history().insert(position(DateTime.now().minusDays(1), 50.0));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        alarms.getScheduledAlarms().clear();

        // The receiver is called directly with the new-day action, and the test then waits on work
        // tagged MidnightWorker.TAG.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).setAction("new_day_action"));
        assertEquals(WorkInfo.State.SUCCEEDED, finished(MidnightWorker.TAG).get(0).getState());
        // With no account connected the base worker reports success before the alarms and the trim.
        Wait.until(() -> history().getWholeDatabase(0L, Long.MAX_VALUE).size() == 1);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // One alarm must fall exactly at the start of tomorrow in the default time zone, and
        // another at hour 10 of its day.
        assertTrue(scheduled.stream().anyMatch(alarm -> alarm.getTriggerAtMs() == DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis()));
        assertTrue(scheduled.stream().anyMatch(alarm -> new DateTime(alarm.getTriggerAtMs()).getHourOfDay() == 10));

        // The summary action must post a notification whose text is the "collected" string
        // followed by " 0".
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).setAction("action_daily_summary"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(context.getString(R.string.collected) + " 0",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());
    }
}
