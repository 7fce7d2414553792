/*
 * Uploads the positions queued in LocationsDBManager through EndpointService as WorkManager work,
 * sending the next one only after the previous answer has arrived. A shared-preferences flag marks
 * the upload as running. It is set true before sending and set false in finish, on both completion
 * and error; finish also posts an UpdateDashboardEvent. A SUCCESS answer removes the position from
 * the queue, marks the matching history rows as sent and stores when that happened.
 */
package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.models.network.GenericResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Sends the queued positions to the backend, one by one, while a licence is held. Each one sent
 * leaves the queue and is marked sent in the history; NO_LICENSE ends the licence and the upload.
 */
public class UploadLocalizationsWorker extends BaseListenableWorker {

    public static final String TAG = "UPLOAD_LOCALIZATIONS_WORKER";

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    EventBus eventBus;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    EndpointService endpointService;
    @Inject
    LicenseManager licenseManager;
    @Inject
    LocationsDBManager locationsDBManager;

    public UploadLocalizationsWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void runWork(WorkerCallback callback) {
        super.runWork(callback);
        // Without a licence the work reports success at once and leaves the running flag and the
        // dashboard alone.
        if (!licenseManager.isLicenseAvailable()) {
            callback.success();
            return;
        }
        sharedPreferences.edit().putBoolean(Const.UPLOAD_LOCATIONS_WORKER, true).apply();
        String deviceId = configurationManager.getDeviceId();
        // concatMap keeps the requests serial and in queue order. takeUntil still emits the first
        // answer whose status is not SUCCESS and then completes. So onResponse sees that answer
        // (NO_LICENSE drops the licence), success is reported, and the rest of the queue waits for
        // a later run. The queue list is read here on the calling thread; subscribeOn moves the
        // subscription and the requests to the io scheduler.
        Observable.from(locationsDBManager.getLocationsQueue())
                .concatMap(position -> endpointService.updateLocalization(deviceId, toUpdateLocalization(position))
                        .map(response -> new Pair<>(position, response)))
                .takeUntil(sent -> !"SUCCESS".equals(sent.second.getStatus()))
                .subscribeOn(Schedulers.io())
                .subscribe(sent -> onResponse(sent.first, sent.second),
                        e -> {
                            Timber.e(e, "upload failed");
                            finish();
                            callback.failed();
                        },
                        () -> {
                            finish();
                            callback.success();
                        });
    }

    /**
     * The position keeps its time as a string of epoch milliseconds. It is parsed into a Joda
     * DateTime in the default zone and sent as ISO-8601 text, and the numeric id is sent as a
     * string.
     */
    private static UpdateLocalization toUpdateLocalization(Position position) {
        return new UpdateLocalization(String.valueOf(position.getId()), new DateTime(Long.parseLong(position.getTime())).toString(),
                position.getLatitude(), position.getLongitude(), position.getAccuracy(), position.getSpeed());
    }

    private void onResponse(Position position, GenericResponse response) {
        Timber.d("upload %s: %s", position.getTime(), response.getStatus());
        if ("SUCCESS".equals(response.getStatus())) {
            locationsDBManager.deleteItemFromQueue(position);
            long time = Long.parseLong(position.getTime());
            // History rows within one millisecond either side of the position's time count as the
            // same fix and are marked sent.
            for (Position stored : locationsDBManager.getLocations(time - 1, time + 1)) {
                stored.setSuccess(true);
                locationsDBManager.getDb().positionDAO().update(stored);
            }
            // Records the wall-clock time of the upload, not the position's own time.
            sharedPreferences.edit().putString(Const.LAST_LOCATION_TIME, String.valueOf(System.currentTimeMillis())).apply();
        } else if ("NO_LICENSE".equals(response.getStatus())) {
            licenseManager.noLicense();
        }
    }

    private void finish() {
        sharedPreferences.edit().putBoolean(Const.UPLOAD_LOCATIONS_WORKER, false).apply();
        eventBus.post(new UpdateDashboardEvent());
    }
}
