package pl.fenvitix;

import android.content.Context;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

/**
 * What the device and its process give the app before it starts: an ANDROID_ID, and FirebaseApp,
 * which FirebaseInitProvider starts on a device but Robolectric does not.
 */
public final class Host {
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";

    public static Context start() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        return context;
    }
}
