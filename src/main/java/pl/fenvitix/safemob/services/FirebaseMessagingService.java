/*
 * Handles Firebase Cloud Messaging pushes for the app. For each incoming message it first triggers
 * a remote config fetch if the message carries a REMOTE_CONFIG_UPDATE key. It then injects its
 * fields from the App component and, when the data map holds a "message" entry, parses that JSON
 * with Gson into a GcmResponse. The command string inside selects an action: writing
 * SharedPreferences, posting EventBus events, updating ConfigurationManager, or asking App to
 * launch a worker. A refreshed FCM token is posted separately on the default EventBus.
 */
package pl.fenvitix.safemob.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.events.StartRemoteLoggingEvent;
import pl.fenvitix.data.events.StopRemoteLoggingEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.StartRemoteLog;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationProfileElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.AccessTokenEvent;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.models.network.GcmResponse;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DeviceStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * Service responsible for supporting Firebase messages
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Command values matched exactly and case-sensitively against GcmResponse.getCommand() by the
     * switch in handleMessage. Commands without a case there, such as ENABLE_PROTECTION or
     * PIN_CHANGE, reach the default branch and are only logged.
     */
    public static final String GCM_ENABLE_PROTECTION = "ENABLE_PROTECTION";
    public static final String GCM_ACCESS_CODE = "ACCESS_CODE";
    public static final String GCM_DISABLE_PROTECTION = "DISABLE_PROTECTION";
    public static final String GCM_LICENSE_CHANGE = "GET_LICENSE";
    public static final String GCM_LICENSE_CHANGE_NEW = "LICENSE_CHANGE";
    public static final String GCM_PIN_CHANGE = "PIN_CHANGE";
    public static final String GCM_CONFIG_CHANGE = "CONFIG";
    public static final String GCM_GET_STATUS = "UPDATE_DEVICE_STATUS_PARAMS";
    public static final String PARENT_GRANT_APP_PERMISSION = "PARENT_GRANT_PC_TIME";
    public static final String GCM_PARENT_BLOCK_ON = "BLOCK_PHONE_ON";
    public static final String GCM_PARENT_BLOCK_OFF = "BLOCK_PHONE_OFF";
    public static final String PARENT_GRANT_APP_TIME = "PARENT_GRANT_APP_TIME";
    public static final String GCM_DISABLE_BOOT_BLOCK_VIEW = "DISABLE_BOOT_BLOCK_VIEW";
    public static final String GCM_REMOTE_LOG_START = "REMOTE_LOG_START";
    public static final String GCM_REMOTE_LOG_STOP = "REMOTE_LOG_STOP";
    public static final String GCM_SHOW_RELEASE_LOGS = "REMOTE_LOG_SHOW";
    public static final String GCM_HIDE_RELEASE_LOGS = "REMOTE_LOG_HIDE";
    public static final String GCM_FORCE_UPDATE = "FORCE_UPDATE";
    public static final String FIND_PHONE = "DEVICE_FIND";

    String channelId = "default_channel_id";
    private static final String TAG = FirebaseMessagingService.class.getCanonicalName();

    /**
     * Injected fields stay null until App's component injects this service in onMessageReceived;
     * onNewToken does not inject, so code reached from there cannot rely on them.
     */
    @Inject
    EventBus eventBus;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    NetworkStateManager networkStateManager;

    @Inject
    Gson gson;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    LocationsDBManager locationsDBManager;

    /**
     * Android creates the service itself through this public no-argument constructor, so
     * dependencies cannot be passed in here.
     */
    public FirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Timber.d("GCM/FCM message: " + remoteMessage.getData());
        // Checked on the raw data map before injection and independently of the message entry, so
        // one payload can both refresh remote config and carry a command.
        if (remoteMessage.getData().containsKey("REMOTE_CONFIG_UPDATE")) {
            App.getInstance().getRemoteConfig();
        }

        // Must come before handleMessage, which dereferences gson, sharedPreferences, eventBus and
        // configurationManager; the injection repeats for every received message.
        App.getInstance().getAppComponent().inject(this);
        Timber.d("onMessageReceived");
        Map<String, String> data = remoteMessage.getData();
        Timber.d("onMessageReceived: " + remoteMessage.getMessageType());

        if (data != null && !data.isEmpty()) {
            if (data.get("message") != null) {
                Timber.d("message" + data.get("message"));
                handleMessage(data.get("message"));
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("set onNewToken FCM id to : %s", token);
        // Posts on EventBus.getDefault() rather than the injected eventBus, which is not set on
        // this path because only onMessageReceived injects.
        EventBus.getDefault().post(new SetGcmRegistrationIdEvent(token));
    }

    /**
     * A null payload is ignored, malformed JSON is caught below and only logged, and a parsed
     * payload with no command does nothing. For example, a CONFIG command with no configuration
     * elements ends in one launchGetConfigurationWorker("ALL") call.
     */
    private void handleMessage(String rawGcm) {
        if (rawGcm != null) {
            try {
                // parse the push payload
                GcmResponse gcmResponse = gson.fromJson(rawGcm, GcmResponse.class);
                String gcmString = gcmResponse.getCommand();
                if (gcmString != null) {
                    switch (gcmString) {
                        case GCM_ACCESS_CODE:
                            Timber.d("Received GCM access token");
                            AppAnalytics.send(this, "ctm_reg_push_received");
                            // The code is saved under ACCESS_CODE_TEMP and also posted as a sticky
                            // event, so a subscriber that registers later still receives the
                            // latest AccessTokenEvent.
                            sharedPreferences.edit().putString("ACCESS_CODE_TEMP", gcmResponse.getAccessCode()).apply();
                            eventBus.postSticky(new AccessTokenEvent(gcmResponse.getAccessCode()));
                            break;

                        case GCM_DISABLE_PROTECTION:
                            Timber.d("Received GCM turn off PIN");
                            // App only queues the delete-data worker, and deviceDeleted then runs
                            // DeviceStateManager's reset within this same call.
                            App.getInstance().launchDeleteAppDataWorker();
                            deviceDeleted();
                            break;

                        case GCM_LICENSE_CHANGE:
                        case GCM_LICENSE_CHANGE_NEW:
                            Timber.d("Received GCM licence refresh");
                            App.getInstance().launchGetLicenseWorker();
                            break;

                        case GCM_GET_STATUS:
                            Timber.d("Received GCM get status");
                            break;

                        case GCM_CONFIG_CHANGE:
                            Timber.d("Received GCM change config");
                            // A missing or empty element list gives nothing specific to apply, so
                            // the whole configuration is fetched again with "ALL".
                            if (gcmResponse.getConfigurationElements() != null && !gcmResponse.getConfigurationElements().getList().isEmpty()) {
                                for (ConfigurationElement element : gcmResponse.getConfigurationElements().getList()) {
                                    Timber.d("ConfigurationElement found: %s", element.getKey());
                                    // The casts below rely on each element's key matching its
                                    // subclass. For example, a PROFILE element that is not a
                                    // ConfigurationProfileElement throws ClassCastException, which
                                    // the JsonSyntaxException handler does not catch.
                                    switch (element.getKey()) {
                                        case PROFILE:
                                            ConfigurationProfileElement profileElement = (ConfigurationProfileElement) element;
                                            if (profileElement.getName() != null) {
                                                configurationManager.getConfiguration().getProfile().setName(profileElement.getName());
                                            }
                                            break;
                                        case VEHICLE:
                                            ConfigurationVehicleElement vehicleElement = (ConfigurationVehicleElement) element;
                                            configurationManager.setConfigurationVehicleElement(vehicleElement);
                                            break;
                                        // UNKNOWN and unlisted keys each queue a full refetch, so
                                        // a list with two such elements calls
                                        // launchGetConfigurationWorker twice.
                                        case UNKNOWN:
                                            App.getInstance().launchGetConfigurationWorker("ALL");
                                            break;
                                        default:
                                            App.getInstance().launchGetConfigurationWorker("ALL");
                                            break;
                                    }
                                }
                                // Runs once after every element has been handled, even when some
                                // elements only queued a refetch. For example, PROFILE named
                                // "Kids" plus VEHICLE sets the profile name, stores the vehicle
                                // element, then calls this once.
                                configurationManager.updateConfigurationElements();
                            } else {
                                App.getInstance().launchGetConfigurationWorker("ALL");
                            }
                            break;

                        case GCM_SHOW_RELEASE_LOGS:
                            // Remote switch for the show_release_logs flag; the hide command below
                            // writes false to the same key.
                            sharedPreferences.edit().putBoolean("show_release_logs", true).apply();
                            break;

                        case GCM_HIDE_RELEASE_LOGS:
                            sharedPreferences.edit().putBoolean("show_release_logs", false).apply();
                            break;

                        case GCM_REMOTE_LOG_START:
                            // Parses the whole raw payload again, with a fresh Gson rather than
                            // the injected one, to read the duration string. "15" gives 15; a
                            // non-numeric or missing value makes parseInt throw
                            // NumberFormatException, and the duration becomes 30.
                            StartRemoteLog remoteLog = new Gson().fromJson(rawGcm, StartRemoteLog.class);
                            int duration;
                            try {
                                duration = Integer.parseInt(remoteLog.getDuration());
                            } catch (NumberFormatException e) {
                                Timber.e(e, "Wrong number format, setting default 60 min");
                                duration = 30;
                            }
                            // A plain post, not sticky, so only subscribers registered at this
                            // moment receive the start request.
                            eventBus.post(new StartRemoteLoggingEvent(duration));
                            break;

                        case GCM_REMOTE_LOG_STOP:
                            eventBus.post(new StopRemoteLoggingEvent());
                            break;

                        // These commands are recognised but do nothing here, and they are kept out
                        // of the default branch so they are not logged as unexpected.
                        case FIND_PHONE:
                        case GCM_FORCE_UPDATE:
                            break;

                        default:
                            Timber.d("Received unexpected GCM state: %s", gcmString);
                            break;
                    }
                }
            } catch (JsonSyntaxException error) {
                Timber.e(error, "Failed handleMessage: %s", rawGcm);
            }
        }
    }

    /**
     * Actions for device deletion
     */
    private void deviceDeleted() {
        DeviceStateManager.deleteDataResetApp(locationsDBManager, configurationManager, sharedPreferences, this, "Delete app data from push");
    }

    /**
     * Uses uptime milliseconds, so successive ids differ. The int cast keeps the low 32 bits, so
     * after 2^31 ms (about 24.8 days) of uptime the id turns negative.
     */
    private static int getNotificationId() {
        return (int) SystemClock.uptimeMillis();
    }

    /**
     * Returns true unless the "running" preference is true; a missing key counts as not running.
     */
    public boolean shouldShowNotification(Context context) {
        return !sharedPreferences.getBoolean("running", false);
    }
}
