package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.activities.ChooseActivity;
import pl.fenvitix.safemob.services.BackgroundLocationService;

import timber.log.Timber;

public class DeviceStateManager {

    /**
     * Stops tracking, deletes the stored positions and every preference (the configuration, the
     * licence and the pairing with them), and starts the app again from its first screen.
     */
    public static void deleteDataResetApp(LocationsDBManager locationsDBManager, ConfigurationManager configurationManager,
                                          SharedPreferences sharedPreferences, Context context, String reason) {
        Timber.i("reset app: %s", reason);
        context.stopService(new Intent(context, BackgroundLocationService.class));
        configurationManager.stopProtection(false);
        locationsDBManager.deleteDatabase();
        sharedPreferences.edit().clear().commit();
        context.startActivity(new Intent(context, ChooseActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
