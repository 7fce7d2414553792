/*
 * Supplies the raw objects for the data graph: the stored Context, Room databases, a Joda date
 * formatter, the default EventBus, a plain Gson and private SharedPreferences. Each method creates
 * or fetches its object on every call. Sharing happens only where the component caches the result.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.LocationQueueDatabase;
import pl.fenvitix.data.managers.PositionDatabase;

public class DataModule {

    private final Context context;
    private static final String DEVICE_ID = "savedDeviceId";

    public DataModule(Context context) {
        this.context = context;
    }

    public PositionDatabase provideAppDurationDatabase() {
        // Database file "position"; fallbackToDestructiveMigration drops and recreates the tables
        // on a schema version change that has no migration, so stored rows are lost. Each call
        // builds a new database object.
        return Room.databaseBuilder(context, PositionDatabase.class, "position")
                .fallbackToDestructiveMigration()
                .build();
    }

    public Context provideContext() {
        return context;
    }

    public DateTimeFormatter provideDateTimeFormatter() {
        // ZZ prints the zone offset with a colon, such as +01:00, after second-level time with a
        // literal T.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    }

    public EventBus provideEventBus() {
        // Returns the library's process-wide default bus, so every holder posts and subscribes on
        // the same bus.
        return EventBus.getDefault();
    }

    public Gson provideGson() {
        return new GsonBuilder()
                .create();
    }

    public LocationQueueDatabase provideLocationQueueDatabase() {
        // Same rules as the position database, but in the file "locationQueue".
        return Room.databaseBuilder(context, LocationQueueDatabase.class, "locationQueue")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Uses the context parameter, not the field; MODE_PRIVATE keeps the "preferences" file
     * readable only by this app.
     */
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
