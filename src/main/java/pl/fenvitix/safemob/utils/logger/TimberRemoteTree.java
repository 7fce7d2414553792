/*
 * Sends each log call to a per-device node in the Firebase realtime database and records any
 * attached throwable in Crashlytics. It also writes the call to logcat through the parent tree
 * when the stored preference allows it. The constructor must run the app component injection
 * first, because log reads the injected managers and preferences on every call. Each record
 * captures the message along with snapshot flags for network, location, protection and license
 * state, plus a permissions string, all read when the record is written.
 */
package pl.fenvitix.safemob.utils.logger;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import timber.log.Timber;

/**
 * Custom tree for logging message to firebase RT database.
 * Logs are written to child with name equal to deviceId.
 */

public class TimberRemoteTree extends Timber.DebugTree {
    /**
     * Names the per-day child under the device node, so each calendar day's logs are grouped
     * together.
     */
    private final DateTimeFormatter dayFormat = DateTimeFormat.forPattern("dd-MM-yyyy");
    /**
     * Gives the human-readable timestamp stored inside each record, at millisecond precision.
     */
    private final DateTimeFormatter dayTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS");

    @Inject
    LocationManager locationManager;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LicenseManager licenseManager;
    @Inject
    EventBus eventBus;
    private final String deviceId;

    /**
     * @param deviceId device id to write logs to proper child in rt database
     */
    public TimberRemoteTree(String deviceId) {
        // Fills the @Inject fields below. Any call to log before this has run would hit null
        // managers.
        App.getInstance().getAppComponent().inject(this);
        this.deviceId = deviceId;
    }

    private String getBuildType() {
        // Returns "R", the first letter of "RELEASE", so tags start with "[R-R]".
        return "release".toUpperCase().substring(0, 1);
    }

    /**
     * Maps an android.util.Log priority to a short label, for example Log.WARN gives "W",
     * Log.ERROR gives "ERROR", and an unmatched value such as 42 gives "unknown: 42".
     */
    private String getLogPriority(int priority) {
        String result = "unknown: " + priority;
        switch (priority) {
            case Log.VERBOSE:
                result = "V";
                break;
            case Log.DEBUG:
                result = "D";
                break;
            case Log.INFO:
                result = "I";
                break;
            case Log.WARN:
                result = "W";
                break;
            case Log.ERROR:
                result = "ERROR";
                break;
            case Log.ASSERT:
                result = "A";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * Create tag with information about log origin
     *
     * [BUILD_TYPE_LETTER-R][original tag]
     *
     * @return custom tag
     */
    @Override
    public String createStackElementTag(StackTraceElement element) {
        String tag = super.createStackElementTag(element);
        // With a parent tag of "MainActivity", this yields "[R-R][MainActivity]".
        return String.format("[" + getBuildType() + "-R][%s]", tag);
    }

    /**
     * Get protection status
     */
    private boolean isProtected() {
        // Reads false when the key has never been written.
        return sharedPreferences.getBoolean("IS_PROTECTED", false);
    }

    private boolean isRemoteLogAllowed() {
        // Remote logging is on by default, since an absent key reads as "1". Any other stored
        // string turns it off.
        return sharedPreferences.getString("allow_remote_logs", "1")
                .equals("1");
    }

    /**
     * Overloaded {@link TimberRemoteTree#log(int, String, String, Throwable) log} method to write log to RT database.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        // Becomes the child key of the record: wall-clock milliseconds scaled by 1,000,000 plus
        // the monotonic nanoTime. For example, 1000 ms and 500 ns give 1000000500.
        long currentTimeInNS = System.currentTimeMillis() * 1000000L + System.nanoTime();
        String dateTime = dayTimeFormat.print(new DateTime());
        String remoteLog = throwable != null ? throwable.toString() : null;
        // Each boolean state is stored as 1 or 0. The stack trace text is null when no throwable
        // was passed.
        RemoteLog log = new RemoteLog(tag, message, remoteLog, dateTime,
                networkStateManager.isConnected() ? 1 : 0,
                locationManager.isLocationEnabled() ? 1 : 0,
                isProtected() ? 1 : 0,
                licenseManager.isLicenseAvailable() ? 1 : 0, getPermissionsStatus());
        // The record is built before this check, but it is only sent when remote logging is
        // allowed. The full path is logs/<deviceId>/<dd-MM-yyyy>/<key>.
        if (isRemoteLogAllowed()) {
            DatabaseReference logRef =
                    FirebaseDatabase.getInstance()
                            .getReference("logs/" + deviceId + "/" + dayFormat.print(new org.joda.time.DateTime()))
                            .child(String.valueOf(currentTimeInNS));
            // The write is not awaited, and its outcome is not observed here.
            logRef.setValue(log);
        }
        if (showReleaseLogs()) {
            // Logcat output is opt-in, so without the flag the message reaches only the remote
            // database and Crashlytics.
            super.log(priority, tag, message, throwable);
        }
    }

    private boolean showReleaseLogs() {
        return sharedPreferences.getBoolean("show_release_logs", false);
    }

    private String getPermissionsStatus() {
        // An unset key reads as the eight-character zero string.
        return sharedPreferences.getString("KEEP_ALIVE_PERMISSIONS", "00000000");
    }
}
