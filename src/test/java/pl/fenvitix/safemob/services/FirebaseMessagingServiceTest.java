/*
 * Tests how FirebaseMessagingService reacts to push payloads passed as JSON in the "message"
 * extra. The payloads cover configuration, licence change, remote log toggles, token renewal,
 * disabling protection, and starting or stopping remote logging. Each push creates and starts a
 * new service instance. Effects are checked through ConfigurationManager, WorkManager tags, shared
 * preferences, and the day's log node in Firebase Realtime Database.
 */
package pl.fenvitix.safemob.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.activities.ChooseActivity;
import pl.fenvitix.safemob.utils.Utils;
import pl.fenvitix.safemob.utils.logger.RemoteLog;
import pl.fenvitix.safemob.workers.DeleteAppDataWorker;
import pl.fenvitix.safemob.workers.GetConfigurationWorker;
import pl.fenvitix.safemob.workers.GetLicenseWorker;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    /**
     * Creates the service with the payload and runs startCommand(0, 1). It returns the instance so
     * callers can inspect its shadow or call it further.
     */
    private FirebaseMessagingService push(String message) {
        Intent intent = new Intent(context, FirebaseMessagingService.class).putExtra("message", message);
        return Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * Blocks on the WorkManager future for all work under the tag.
     */
    private List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get();
    }

    @Test
    public void pushCommandsDoWhatTheyName() throws Exception {
        ConfigurationManager configurationManager = DataComponent.Initializer.init(context).configurationManager();
        // A CONFIG push that carries elements applies them directly and queues no
        // GetConfigurationWorker.
        push("{\"command\":\"CONFIG\",\"configurationElements\":{\"PROFILE\":{\"name\":\"Van 9\"},\"VEHICLE\":{\"model\":\"Sprinter\",\"metric\":true}}}");
        assertEquals("Van 9", configurationManager.getConfiguration().getProfile().getName());
        assertEquals("Sprinter", configurationManager.getConfigurationVehicleElement().getModel());
        assertTrue(work(GetConfigurationWorker.TAG).isEmpty());
        // A bare CONFIG push queues exactly one GetConfigurationWorker instead.
        push("{\"command\":\"CONFIG\"}");
        assertEquals(1, work(GetConfigurationWorker.TAG).size());

        push("{\"command\":\"LICENSE_CHANGE\"}");
        assertEquals(1, work(GetLicenseWorker.TAG).size());

        push("{\"command\":\"REMOTE_LOG_SHOW\"}");
        // The two REMOTE_LOG commands set and clear show_release_logs. Each check uses the
        // opposite default, so a missing key fails the assertion.
        assertTrue(preferences.getBoolean("show_release_logs", false));
        push("{\"command\":\"REMOTE_LOG_HIDE\"}");
        assertFalse(preferences.getBoolean("show_release_logs", true));

        // Malformed JSON must not stop the service from being created, and a new token is stored
        // under GCM_TEMP.
        push("{not json").onNewToken("token-2");
        assertEquals("token-2", preferences.getString("GCM_TEMP", null));

        preferences.edit().putString("invitation_code", "482913").commit();
        // DISABLE_PROTECTION clears invitation_code, queues one DeleteAppDataWorker and starts
        // ChooseActivity.
        FirebaseMessagingService service = push("{\"command\":\"DISABLE_PROTECTION\"}");
        assertNull(preferences.getString("invitation_code", null));
        assertEquals(1, work(DeleteAppDataWorker.TAG).size());
        assertEquals(ChooseActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads today's node under logs/<device id>/<dd-MM-yyyy>. It matches any entry whose RemoteLog
     * message equals the text, and returns false when the node is missing.
     */
    private boolean logged(String message) {
        Object day = FirebaseDatabase.getInstance()
                .getReference("logs/" + Utils.getDeviceId(context) + "/" + new DateTime().toString("dd-MM-yyyy")).get().getResult().getValue();
        return day != null && ((Map<?, ?>) day).values().stream().anyMatch(log -> message.equals(((RemoteLog) log).message));
    }

    @Test
    public void remoteLogIsWrittenOnlyWhileAllowed() {
        // After REMOTE_LOG_STOP, a Timber call must not reach the database.
        push("{\"command\":\"REMOTE_LOG_STOP\"}");
        Timber.i("while stopped");
        assertFalse(logged("while stopped"));

        push("{\"command\":\"REMOTE_LOG_START\",\"duration\":\"15m\"}");
        Timber.i("while started");
        assertTrue(logged("while started"));
        // The remaining minutes come from integer division, which truncates, so a value just under
        // 30 minutes counts as 29. The range of 29 to 30 absorbs the time spent since the push.
        long minutesLeft = (preferences.getLong("REMOTE_LOG_END_DATE", 0) - System.currentTimeMillis()) / 60000;
        assertTrue(minutesLeft >= 29 && minutesLeft <= 30);

        // Advancing the main looper 31 minutes moves past the stored end date, so later logs must
        // no longer be written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        Timber.i("after the time");
        assertFalse(logged("after the time"));
    }
}
