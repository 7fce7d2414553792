package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.fenvitix.HostApp;
import pl.fenvitix.Wait;
import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement.ConfigurationElementKey;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.services.FirebaseMessagingService;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    /**
     * Grants fine, coarse and background location on the application shadow, so permission checks
     * made against the application find them granted.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * A row's view holder stays null until the list has laid that row out, so the tap waits for
     * it.
     */
    private static void tapRow(PermissionActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.permissionsList);
        Wait.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * Taps start and then waits for all three signs of a finished refusal: the expected request
     * has reached the server, the button is enabled again and the spinner is gone. A call is
     * written as the method plus the path after the device id, which is how answerEveryCallWith
     * records it.
     */
    private static void tapStartUntilRefused(PermissionActivity activity, List<String> calls, String call) {
        View start = activity.findViewById(R.id.welcome_start_button);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Wait.until(() -> calls.contains(call) && start.isEnabled()
                && activity.findViewById(R.id.permissions_progress).getVisibility() == View.GONE);
    }

    @Test
    public void checklistAsksForEachPermissionAndEnablesStart() {
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        // setup opens the localization dialog first. Closing it stores localization-dialog-shown,
        // which the other tests preset so the dialog is skipped.
        AlertDialog localization = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(localization.findViewById(R.id.contentBL));
        localization.findViewById(R.id.buttonClose).performClick();
        assertTrue(preferences.getBoolean("localization-dialog-shown", false));

        RecyclerView list = activity.findViewById(R.id.permissionsList);
        // The checklist has two rows, and start stays disabled until the permissions are held.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.welcome_start_button).isEnabled());
        tapRow(activity, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Row 0 asks for fine location alone, with request code 45642; row 1 uses 45643.
        assertEquals(45642, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        tapRow(activity, 1);
        assertEquals(45643, shadowOf(activity).getLastRequestedPermission().requestCode);

        grantLocation();
        // Pausing and resuming makes the screen read the permissions again, and that enables
        // start.
        controller.pause().resume();
        assertTrue(activity.findViewById(R.id.welcome_start_button).isEnabled());

        // Back asks for confirmation instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(context.getString(R.string.are_you_sure), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // After recreation exactly one fragment is attached, not a second copy.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void registrationWithAnAccountReachesTheHomeDashboardWithoutLicence() throws Exception {
        grantLocation();
        // commit writes synchronously, so the invitation code and the dialog flag are in place
        // before the activity starts.
        preferences.edit().putString("invitation_code", "482913").putBoolean("localization-dialog-shown", true).commit();
        DataComponent.Initializer.init(context).configurationManager().setConfigurationVehicleElement(new ConfigurationVehicleElement(
                ConfigurationElementKey.VEHICLE, "Skoda", "Octavia", 2020, "", "PB95", 6.0, true));
        // Saving the vehicle is asynchronous, so the screen is built only once temp_vehicle_info
        // exists.
        Wait.until(() -> preferences.contains("temp_vehicle_info"));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.findViewById(R.id.welcome_start_button).performClick();
        // The test polls until an activity start has been recorded, because registration finishes
        // off the main thread.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        Backend.Device device = HostApp.backend.device(HostApp.ANDROID_ID);
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), device.pushToken);
        assertNotNull(device.configuration);
        assertEquals("Octavia", device.elements.get("VEHICLE").getAsJsonObject().get("model").getAsString());
        assertEquals("DEVICE_AC_CONFIG_FINISHED", device.alerts.get(0).get("type"));
        assertEquals("482913", device.alerts.get(0).get("value"));
        // Registration leaves a pin in the preferences that is not 1234.
        assertNotEquals("1234", preferences.getString("pin", null));

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The dashboard's sent-localizations text is expected to come to contain the no_license
        // string.
        Wait.until(() -> ((TextView) homeActivity.findViewById(R.id.sendedLocalizations)).getText().toString()
                .contains(context.getString(R.string.no_license)));
    }

    @Test
    public void eachRefusedRegistrationStepHidesTheSpinnerAndLetsTheUserTapAgain() throws Exception {
        grantLocation();
        preferences.edit().putString("invitation_code", "482913").putBoolean("localization-dialog-shown", true).commit();
        List<String> calls = new CopyOnWriteArrayList<>();
        // From here on every call is answered with DEVICE_NOT_REGISTERED, and calls records each
        // request in the order it arrives.
        HttpServer server = HostApp.answerEveryCallWith("DEVICE_NOT_REGISTERED", calls);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        tapStartUntilRefused(activity, calls, "PUT push-token");
        // A refused push token leaves GCM_ID_SENT false. Setting it by hand makes the next tap go
        // past that step.
        assertFalse(preferences.getBoolean("GCM_ID_SENT", false));
        preferences.edit().putBoolean("GCM_ID_SENT", true).commit();
        tapStartUntilRefused(activity, calls, "PUT configuration");
        // Each preset marks one more step as done. config_was_initially_send passes the
        // configuration step, a stored temp_vehicle_info leads to the elements call, and removing
        // it moves on to the alerts call.
        preferences.edit().putBoolean("config_was_initially_send", true).putString("temp_vehicle_info", "{}").commit();
        tapStartUntilRefused(activity, calls, "PUT configuration/elements");
        preferences.edit().remove("temp_vehicle_info").commit();
        tapStartUntilRefused(activity, calls, "POST alerts");
        // After the four refusals, no activity has been started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        server.stop(0);
    }

    @Test
    public void offlineStartShowsTheNetworkErrorAndEnablesTheButtonAgain() {
        grantLocation();
        preferences.edit().putString("invitation_code", "482913").putBoolean("localization-dialog-shown", true).commit();
        // With no active network, the start tap ends in the unknown network error toast, and the
        // button is enabled again.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.findViewById(R.id.welcome_start_button).performClick();
        Wait.until(() -> context.getString(R.string.error_unknow_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.welcome_start_button).isEnabled());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void accessCodePushConnectsTheAccountAndGoesOnToRegistration() {
        // The QR screen shows a code image, and the account is not yet connected.
        RegisterQRCodeActivity activity = Robolectric.buildActivity(RegisterQRCodeActivity.class).setup().get();
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.qrCode)).getDrawable());
        assertFalse(App.getInstance().isAccountConnected());

        // The push is built as a service intent whose message extra holds the JSON payload, and
        // startCommand hands it to the service.
        Intent push = new Intent(context, FirebaseMessagingService.class)
                .putExtra("message", "{\"command\":\"ACCESS_CODE\",\"accessCode\":\"482913\"}");
        Robolectric.buildService(FirebaseMessagingService.class, push).create().startCommand(0, 1);
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The ACCESS_CODE command connects the account, stores the access code as invitation_code
        // and moves the QR screen on to the permission checklist.
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.getInstance().isAccountConnected());
        assertEquals("482913", preferences.getString("invitation_code", null));
    }
}
