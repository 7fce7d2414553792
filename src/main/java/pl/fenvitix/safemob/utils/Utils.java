package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.provider.Settings;

import pl.fenvitix.data.utils.Const;

/**
 * Static helpers shared by the screens, services and the data layer.
 */
public class Utils {

    /**
     * The id stored under the "deviceId" preference (ConfigurationManager.replaceDeviceId writes
     * it) wins over the device's own ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        String deviceId = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE).getString("deviceId", null);
        if (deviceId != null) {
            return deviceId;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
