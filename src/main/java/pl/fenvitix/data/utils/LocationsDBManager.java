/*
 * Keeps recorded positions in two stores: a queue database taken from the LocationQueueDataSource
 * and a store of all positions taken from the AppDurationDataSource. Single writes go through one
 * pattern. The caller takes a shared lock, runs the DAO call on a new RxJava thread, waits for it
 * to finish, and learns the outcome from a flag. The remote-config value
 * max_days_locations_storage sets both how long data is kept when cleanupQueue prunes old rows and
 * the window for the overall counts. Today's counts start at local midnight.
 */
package pl.fenvitix.data.utils;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import pl.fenvitix.CalmeanConst;
import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.LocationQueueDataSource;
import pl.fenvitix.data.managers.LocationQueueDatabase;
import pl.fenvitix.data.managers.PositionDatabase;
import pl.fenvitix.data.models.Position;

import rx.Observable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements CalmeanConst only to reach its constants without qualifying them.
 */
public class LocationsDBManager implements CalmeanConst {

    private static final String CURRENT_DATE = "current_date";
    public static final String LAST_SEND_TIME = "LAST_SEND_TIME";
    private PositionDatabase db;
    private final SharedPreferences sharedPreferences;
    private LocationQueueDatabase queueDatabase;
    /**
     * Lock shared by the four single-item writers, so at most one of them runs its DAO call at a
     * time.
     */
    private final Object update = new Object();

    private long currentDay;
    private static final String TAG = "LocationsDBManager";


    /**
     * Takes its databases from the data sources' db fields. Those objects are shared with the data
     * sources, not copied.
     */
    public LocationsDBManager(SharedPreferences sharedPreferences, AppDurationDataSource durationDataSource, LocationQueueDataSource locationQueueDataSource) {
        this.sharedPreferences = sharedPreferences;
        if (this.db == null) {
            this.db = durationDataSource.db;
        }

        if (this.queueDatabase == null) {
            this.queueDatabase = locationQueueDataSource.db;
        }
    }

    private boolean isSameDay() {
        if (sharedPreferences.getLong(CURRENT_DATE, 0) == 0) {
            Timber.d("Change day: setting first day");
            currentDay = new DateTime().getMillis();
            sharedPreferences.edit().putLong(CURRENT_DATE, currentDay).apply();
        } else {
            currentDay = sharedPreferences.getLong(CURRENT_DATE, 0);
            DateFormat now = new SimpleDateFormat("yyyyMMdd");
            String todayDate = now.format(new Date());
            String current = now.format(new Date(currentDay));
            if (todayDate.equals(current)) {
                return true;
            } else {
                Timber.d("Change day: " + todayDate + " current: " + current);
                return false;
            }
        }
        return true;
    }

    /**
     * Inserts one position into the queue database. The insert runs on a new thread while the
     * caller blocks inside the lock until it finishes. The method returns true only if the insert
     * completed without throwing. An exception is logged and yields false rather than propagating.
     */
    public boolean addLocationToQueue(Position position) {
        // A one-element array, because the lambda cannot assign a local variable but can change an
        // array slot.
        final boolean[] saved = {false};
        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .doOnNext(integer -> {
                                queueDatabase.locationQueueDAO().insert(position);
                                saved[0] = true;
                                Timber.i("addLocationToQueue saved: %s", position);
                            })
                    .toBlocking()
                    .subscribe(Actions.empty(), e -> Timber.e(e));
            return saved[0];
        }
    }

    /**
     * Same blocking, locked pattern as the queue insert, but the position goes into the store of
     * all positions. It returns false if the DAO call throws.
     */
    public boolean addToAllLocations(Position position) {
        final boolean[] saved = {false};
        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .doOnNext(integer -> {
                                db.positionDAO().insert(position);
                                saved[0] = true;
                                Timber.i("saved stats: %s", position);
                            })
                    .toBlocking()
                    .subscribe(Actions.empty(), e -> Timber.e(e));
            return saved[0];
        }
    }

    /**
     * Deletes rows older than the retention cutoff from both stores, on the calling thread and
     * without taking the lock.
     */
    public void cleanupQueue() {
        Timber.i("cleanupQueue");
        long maxDaysStorage = FirebaseRemoteConfig.getInstance().getLong("max_days_locations_storage");

        // A remote value of zero falls back to keeping sixty days.
        if (maxDaysStorage == 0) {
            maxDaysStorage = 60L;
        }
        // With 60 days, on any day at any hour, the cutoff is local midnight sixty days earlier.
        // The same millisecond cutoff goes to both DAOs' deleteOldItems.
        long timeMillis = new DateTime().minusDays((int) maxDaysStorage).withTime(0, 0, 0, 0).getMillis();
        queueDatabase.locationQueueDAO().deleteOldItems(timeMillis);
        db.positionDAO().deleteOldItems(timeMillis);
    }

    /**
     * Wipes both stores on the calling thread, outside the lock.
     */
    public void deleteDatabase() {
        Timber.i("deleteDatabase");
        db.positionDAO().forcedeleteByDate();
        queueDatabase.locationQueueDAO().forceDelete();
    }

    /**
     * Removes queue rows through forcedeleteByDate, using the position's time as the key. Like the
     * inserts, it blocks until done and returns false if the call throws.
     */
    public boolean deleteItemFromQueue(Position position) {
        Timber.i("deleteDatabaseQueue");
        final boolean[] saved = {false};
        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .doOnNext(integer -> {
                                queueDatabase.locationQueueDAO().forcedeleteByDate(position.getTime());
                                saved[0] = true;
                                Timber.i("deleteItemFromQueue saved: %s", position);
                            })
                    .toBlocking()
                    .subscribe(Actions.empty(), e -> Timber.e(e));
            return saved[0];
        }
    }

    public int getAllLocalization() {
        // One day less than the retention setting. With 60 days, the window starts at local
        // midnight fifty-nine days back, and the DAO counts from that millisecond.
        long maxDaysStorage = FirebaseRemoteConfig.getInstance().getLong("max_days_locations_storage") - 1;
        return db.positionDAO().getSendedCount(new DateTime().minusDays((int) maxDaysStorage).withTime(0, 0, 0, 0).getMillis());
    }

    public int getAllLocalizationSuccess() {
        long maxDaysStorage = FirebaseRemoteConfig.getInstance().getLong("max_days_locations_storage") - 1;
        return db.positionDAO().getOnlySuccess(new DateTime().minusDays((int) maxDaysStorage).withTime(0, 0, 0, 0).getMillis());
    }

    /**
     * Counts from the start of today in the device's default time zone.
     */
    public int getAllTodayLocalization() {
        return db.positionDAO().getSendedCount(new DateTime().withTime(0, 0, 0, 0).getMillis());
    }

    public int getAllTodayLocalizationSuccess() {
        return db.positionDAO().getOnlySuccess(new DateTime().withTime(0, 0, 0, 0).getMillis());
    }

    public PositionDatabase getDb() {
        return db;
    }

    public LocationQueueDatabase getDbQueueDatabase() {
        return queueDatabase;
    }


    public List<Position> getLocations(long dateFrom, long dateTo) {
        return db.positionDAO().getWholeDatabase(dateFrom, dateTo);
    }

    public List<Position> getLocationsQueue() {
        return queueDatabase.locationQueueDAO().getWholeDatabase();
    }

    /**
     * Runs the queue DAO's updateVibr under the same lock and blocking pattern. It returns true
     * once that call completes without throwing.
     */
    public boolean removeVibrFormQueue() {
        final boolean[] saved = {false};
        synchronized (update) {
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .doOnNext(integer -> {
                                queueDatabase.locationQueueDAO().updateVibr();
                                saved[0] = true;
                                Timber.i("removeVibrFormQueue");

                            })
                    .toBlocking()
                    .subscribe(Actions.empty(), e -> Timber.e(e, "removeVibrFormQueue"));
            return saved[0];
        }
    }
}
