/*
 * Exercises LocationsDBManager on real Room databases that are built by hand from DataModule. The
 * upload queue and the history of all positions are written, counted, deleted and cleaned up. The
 * add calls return before their writes land, so the tests poll with Wait, and every read goes
 * through one worker thread.
 */
package pl.fenvitix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.Wait;
import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.LocationQueueDataSource;
import pl.fenvitix.data.models.BatteryStatus;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.data.utils.LocationsDBManager_Factory;

@RunWith(RobolectricTestRunner.class)
public class LocationsDBManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A single thread keeps every database call serial and off the main thread. It is shut down
     * after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Room refuses queries on the main thread, which the test runs on. */
    private <T> T off(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /**
     * Builds the manager from DataModule's factory methods instead of the data component. It gets
     * the preferences, the app duration database and the location queue database.
     */
    private LocationsDBManager manager() {
        DataModule module = new DataModule(context);
        return LocationsDBManager_Factory.newInstance(module.provideSharedPreferences(context),
                new AppDurationDataSource(DataModule_ProvideAppDurationDatabaseFactory.provideAppDurationDatabase(module)),
                new LocationQueueDataSource(DataModule_ProvideLocationQueueDatabaseFactory.provideLocationQueueDatabase(module)));
    }

    /**
     * Every position has longitude 19.9, speed 10 and the same device and battery values. Only the
     * time and the latitude vary, and the asserts tell positions apart by latitude.
     */
    static Position position(DateTime time, double latitude) {
        Location location = new Location("gps");
        location.setTime(time.getMillis());
        location.setLatitude(latitude);
        location.setLongitude(19.9);
        location.setSpeed(10f);
        return new Position("CAR-1", location, new BatteryStatus(80.0, true), false, null, "");
    }

    @Test
    public void positionsAreStoredListedCountedAndDeleted() throws Exception {
        LocationsDBManager db = manager();
        DateTime now = new DateTime();
        Position first = position(now.minusMinutes(2), 50.1);
        for (Position p : new Position[] {first, position(now.minusMinutes(1), 50.2)}) {
            // Both add methods report true as soon as they are called, so the counts below are
            // polled until both writes can be seen.
            assertTrue(db.addLocationToQueue(p));
            assertTrue(db.addToAllLocations(p));
        }
        Wait.until(() -> call(() -> db.getLocationsQueue().size() == 2
                && db.getLocations(now.minusHours(1).getMillis(), now.getMillis()).size() == 2));

        List<Position> today = off(() -> db.getLocations(now.withTimeAtStartOfDay().getMillis(), now.plusMinutes(1).getMillis()));
        // The speed of 10 set on the Location comes back as "36.00": 10 × 3.6 = 36, formatted with
        // two decimals.
        assertEquals("36.00", today.get(0).getSpeed());
        assertEquals(2, (int) off(db::getAllTodayLocalization));
        // Neither position has been marked sent, so the success count is 0.
        assertEquals(0, (int) off(db::getAllTodayLocalizationSuccess));

        assertTrue(db.removeVibrFormQueue());
        // Deleting from the queue leaves the history alone: the queue drops to one entry while the
        // history keeps two.
        assertTrue(db.deleteItemFromQueue(first));
        Wait.until(() -> call(() -> db.getLocationsQueue().size() == 1));
        assertEquals("50.2", off(db::getLocationsQueue).get(0).getLatitude());
        assertEquals(2, off(() -> db.getLocations(0, Long.MAX_VALUE)).size());

        // The lambda returns null only because a Callable needs a value. deleteDatabase empties
        // the queue and brings the today count back to 0.
        off(() -> { db.deleteDatabase(); return null; });
        assertEquals(0, off(db::getLocationsQueue).size());
        assertEquals(0, (int) off(db::getAllTodayLocalization));
    }

    @Test
    public void cleanupFallsBackToSixtyDaysWithoutRemoteValue() throws Exception {
        LocationsDBManager db = manager();
        DateTime now = new DateTime();
        for (int days : new int[] {61, 59}) {
            // Latitude is set to the age in days, so the position that survives can be recognised
            // as "59.0".
            Position p = position(now.minusDays(days), days);
            db.addLocationToQueue(p);
            db.addToAllLocations(p);
        }
        Wait.until(() -> call(() -> db.getLocationsQueue().size() == 2
                && db.getLocations(0, Long.MAX_VALUE).size() == 2));

        // With nothing else set up, the 61-day-old position is removed from both the queue and the
        // history, and the 59-day-old one stays. So the cut-off lies between those two ages.
        off(() -> { db.cleanupQueue(); return null; });
        assertEquals("59.0", off(db::getLocationsQueue).get(0).getLatitude());
        assertEquals(1, off(db::getLocationsQueue).size());
        assertEquals(1, off(() -> db.getLocations(0, Long.MAX_VALUE)).size());
    }

    /**
     * Wraps checked exceptions in AssertionError, so a database read fits the BooleanSupplier that
     * Wait takes.
     */
    private boolean call(Callable<Boolean> check) {
        try {
            return off(check);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
