/*
 * Pairing screen: after the base setup and injection it logs an analytics event and draws deviceId
 * as a 700 by 700 QR bitmap. While started, it listens on the event bus. Because the subscription
 * is sticky, an AccessTokenEvent posted before registration still arrives. The handler consumes
 * the event, stores the token and replaces this screen.
 */
package pl.fenvitix.safemob.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.WriterException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.events.AccessTokenEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.Const;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

/**
 * Pairing with a parent account: shows the device id as a QR code for the parent app to scan.
 * The access code the ACCESS_CODE push then brings connects the account, and the registration
 * goes on in PermissionActivity.
 */
public class RegisterQRCodeActivity extends BaseActivity {

    @Inject
    EventBus eventBus;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    LocationManager locationManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    DateTimeFormatter parser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_qr_code);
        App.getInstance().getAppComponent().inject(this);
        AppAnalytics.send(this, AppAnalytics.FA_REG_QR_SCREEN_OPEN);
        // deviceId is set by BaseActivity.onCreate, which has already run. An encoding failure is
        // only logged, and the image view keeps whatever the layout gave it.
        try {
            ((ImageView) findViewById(R.id.qrCode)).setImageBitmap(Utils.encodeAsQRCodeBitmap(deviceId, 700, 700));
        } catch (WriterException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps events from reaching a stopped
        // screen. A sticky event posted in between is delivered at the next registration.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AccessTokenEvent event) {
        // Removing the sticky copy first stops a later registration from handling the same token a
        // second time.
        eventBus.removeStickyEvent(event);
        sharedPreferences.edit().putString(Const.INVITATION_CODE, event.getAccessToken()).apply();
        startActivity(new Intent(this, PermissionActivity.class));
        finish();
    }
}
