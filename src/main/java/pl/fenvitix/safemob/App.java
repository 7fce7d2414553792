/*
 * Runs the process-wide setup when Android creates the application. It sets the static instance,
 * builds the Dagger component that injects this object, plants a local and a remote Timber tree,
 * registers on EventBus, and queues the startup sync and the midnight workers. Most work goes
 * through enqueue, which keeps one request per tag; configuration fetches are queued freely.
 * EventBus handlers start and stop the location service, retry push registration and manage the
 * remote-logging window, whose end time in SharedPreferences is shared between the start and stop
 * handlers.
 */
package pl.fenvitix.safemob;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.events.RegisterToGcmFailedEvent;
import pl.fenvitix.data.events.StartRemoteLoggingEvent;
import pl.fenvitix.data.events.StopRemoteLoggingEvent;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.StopBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.services.BackgroundLocationService;
import pl.fenvitix.safemob.utils.Const;
import pl.fenvitix.safemob.utils.Utils;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.utils.logger.TimberTree;
import pl.fenvitix.safemob.workers.BaseListenableWorker;
import pl.fenvitix.safemob.workers.DeleteAppDataWorker;
import pl.fenvitix.safemob.workers.GetConfigurationWorker;
import pl.fenvitix.safemob.workers.GetLicenseWorker;
import pl.fenvitix.safemob.workers.MidnightWorker;
import pl.fenvitix.safemob.workers.StartupWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;

import timber.log.Timber;

/**
 * The application: builds the component, plants the log trees, starts the startup sync and the
 * daily alarms, and turns the app-wide events into work.
 */
public class App extends Application {

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static App instance;

    /**
     * These injected fields are null until getAppComponent calls inject(this).
     */
    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LocationsDBManager locationsDBManager;

    /**
     * Built once, lazily, by getAppComponent under this object's lock.
     */
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for anything the rest of onCreate triggers.
        instance = this;
        // Must come before eventBus.register below, because this call is what injects eventBus and
        // sharedPreferences.
        getAppComponent();
        Timber.plant(new TimberTree());
        // The remote tree is given this device's id.
        Timber.plant(new TimberRemoteTree(Utils.getDeviceId(this)));
        eventBus.register(this);
        // Creates the notification channel whose id the workers use, before the first work is
        // queued below.
        NotificationManager.createChannel(this, BaseListenableWorker.WorkerNotificationChannelId, R.string.data_sync_notif);
        // Queued with no delay, so the request is expedited; if a startup sync is already pending
        // or running, it is kept and this request is dropped.
        enqueue(StartupWorker.class, StartupWorker.TAG, 0);
        MidnightWorker.scheduleWorkOnNextMidnight(this);
        MidnightWorker.scheduleWorkOnNextDay(this);
    }

    /**
     * Synchronized so that, across threads, the component is built and this App injected only
     * once.
     */
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .dataComponent(DataComponent.Initializer.init(this))
                    .appModule(new AppModule(this))
                    .build();
            // Fills the @Inject fields above; callers depending on them must run after this line.
            appComponent.inject(this);
        }
        return appComponent;
    }

    /**
     * Remote config defaults from R.xml.remote_config, then the newest values.
     */
    public void getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config);
        remoteConfig.fetchAndActivate();
    }

    /**
     * The device is paired with a parent account once it holds the invitation code that pairing
     * gave it.
     */
    public boolean isAccountConnected() {
        return sharedPreferences.getString(Const.INVITATION_CODE, null) != null;
    }

    public boolean isLocationSharingEnabled() {
        return Utils.isLocationSharingEnabled(sharedPreferences);
    }

    public void launchGetLicenseWorker() {
        enqueue(GetLicenseWorker.class, GetLicenseWorker.TAG, 0);
    }

    /**
     * Unlike enqueue, this is not unique work, so each call adds a request; several fetches with
     * different commands can be queued at once. The command reaches the worker under the input key
     * "command".
     */
    public void launchGetConfigurationWorker(String command) {
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(GetConfigurationWorker.class)
                .addTag(GetConfigurationWorker.TAG)
                .setInputData(new Data.Builder().putString("command", command).build())
                .build());
    }

    public void launchUploadLocalizationWorker() {
        enqueue(UploadLocalizationsWorker.class, UploadLocalizationsWorker.TAG, 0);
    }

    public void launchDeleteAppDataWorker() {
        enqueue(DeleteAppDataWorker.class, DeleteAppDataWorker.TAG, 0);
    }

    /**
     * One work of each tag at a time: a request while one waits or runs is dropped.
     */
    private void enqueue(Class<? extends ListenableWorker> worker, String tag, long delayMillis) {
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(worker).addTag(tag);
        // A delay rules out expedited work, because WorkManager rejects expedited requests that
        // have an initial delay. Without a delay, the request is expedited and falls back to
        // ordinary work when the expedited quota is used up.
        if (delayMillis > 0) {
            request.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
        } else {
            request.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        // The tag also serves as the unique work name. With KEEP, new work is enqueued only once
        // the earlier work has finished. For example, the one-hour StartupWorker retry is dropped
        // if a startup sync is still waiting.
        WorkManager.getInstance(this).enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request.build());
    }

    public void runBackgroundLocationService() {
        // On Android 8 and later, the service must call startForeground soon after being started
        // this way, or the system stops the app.
        ContextCompat.startForegroundService(this, new Intent(this, BackgroundLocationService.class));
    }

    public void cleanLocationDatabase() {
        locationsDBManager.cleanupQueue();
    }

    @Subscribe
    public void onEvent(StartBackgroundLocationServiceEvent event) {
        runBackgroundLocationService();
    }

    @Subscribe
    public void onEvent(StopBackgroundLocationServiceEvent event) {
        stopService(new Intent(this, BackgroundLocationService.class));
    }

    /**
     * A new push token: kept for the registration, and sent by the startup sync.
     */
    @Subscribe
    public void onEvent(SetGcmRegistrationIdEvent event) {
        // apply writes to disk in the background, but the in-memory preferences already hold
        // "GCM_TEMP" when the worker queued next reads them.
        sharedPreferences.edit().putString("GCM_TEMP", event.getRegistrationId()).apply();
        enqueue(StartupWorker.class, StartupWorker.TAG, 0);
    }

    /**
     * The startup sync got no push token: it is tried again in an hour.
     */
    @Subscribe
    public void onEvent(RegisterToGcmFailedEvent event) {
        // The retry is discarded if a StartupWorker is still pending or running when this event
        // arrives, because enqueue uses KEEP.
        enqueue(StartupWorker.class, StartupWorker.TAG, TimeUnit.HOURS.toMillis(1));
    }

    /**
     * Remote logging on for the given minutes.
     */
    @Subscribe
    public void onEvent(StartRemoteLoggingEvent event) {
        // For 30 minutes, end = now + 1,800,000 ms, which is both stored and used as the callback
        // delay.
        long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(event.getMinutes());
        sharedPreferences.edit().putString(Const.ALLOW_REMOTE_LOGS, "1").putLong(Const.REMOTE_LOG_END_DATE, end).apply();
        // The callback lives only in this process; if the process dies, nothing here turns logging
        // off.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A later start overwrites the end date and a stop removes it (getLong then returns
            // 0), so an outdated callback finds a different value and does nothing.
            if (sharedPreferences.getLong(Const.REMOTE_LOG_END_DATE, 0) == end) {
                onEvent(new StopRemoteLoggingEvent());
            }
        }, end - System.currentTimeMillis());
    }

    @Subscribe
    public void onEvent(StopRemoteLoggingEvent event) {
        // Also disarms any pending callback from the start handler, because its check against the
        // removed end date then fails.
        sharedPreferences.edit().putString(Const.ALLOW_REMOTE_LOGS, "0").remove(Const.REMOTE_LOG_END_DATE).apply();
    }
}
