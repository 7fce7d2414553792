/*
 * Common base for the app's activities: it holds the injected services as package-visible fields,
 * reads the device id and parses the remote second-screen JSON on creation, and hands the back key
 * to a registered BackPressable before the default handling runs. BaseActivity never injects
 * itself. The shown subclasses call super.onCreate first and inject themselves afterwards, so the
 * @Inject fields are still unset while this onCreate runs.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.fragments.BackPressable;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

/**
 * Base of the app's screens: the injected members, the device id, the remote "second screen"
 * texts, and back handed to the fragment that asked for it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    EndpointService endpointService;
    @Inject
    EndpointLoginService endpointLoginService;
    @Inject
    DateTimeFormatter dateTimeFormatter;

    protected String deviceId;
    /**
     * Null when the remote config holds no valid "second_screen_content".
     */
    protected SecondScreenContent secondScreenContent;

    private BackPressable backPressable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the activity itself is used here, because the @Inject fields are not yet set at
        // this point in the shown subclasses.
        deviceId = Utils.getDeviceId(this);
        // A failure here, such as malformed JSON, is only logged and leaves secondScreenContent
        // null, and creation carries on.
        try {
            secondScreenContent = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("second_screen_content"), SecondScreenContent.class);
        } catch (Exception e) {
            Timber.e(e, "no second screen content");
        }
    }

    public BackPressable getBackPressable() {
        return backPressable;
    }

    public void setBackPressable(BackPressable backPressable) {
        this.backPressable = backPressable;
    }

    @Override
    public void onBackPressed() {
        // The fragment decides on each press. With no fragment registered, or when isBackPressable
        // returns false, the activity's normal back handling runs instead.
        if (backPressable != null && backPressable.isBackPressable()) {
            backPressable.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
