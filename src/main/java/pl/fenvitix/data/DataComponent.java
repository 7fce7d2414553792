/*
 * Lists the objects the data layer exposes and keeps one process-wide component built from a
 * DataModule around the given Context.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.SmsBlock;

public interface DataComponent {

    final class Initializer {

        private static DataComponent instance;

        /**
         * Synchronized, so concurrent first calls build only one component. Once the instance
         * exists, the context argument of later calls is ignored.
         */
        public static synchronized DataComponent init(Context context) {
            if (instance == null) {
                instance = DaggerDataComponent.builder()
                        .dataModule(new DataModule(context))
                        .build();
            }
            return instance;
        }
    }

    Context provideContext();

    SharedPreferences provideSharedPreferences();

    Gson gson();

    EventBus eventbus();

    ConfigurationManager configurationManager();

    DateTimeFormatter dateTimeFormatter();

    SmsBlock smsBlock();
}
