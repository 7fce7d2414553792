/*
 * Robolectric tests for the dashboards. They cover the map dashboard for a user without an
 * account, the home dashboard fed by backend configuration, and the profile photo flow from camera
 * permission through cropping to upload. Before each test, location permissions are granted, a
 * metric vehicle is stored and the localization dialog flag is set. Positions are inserted
 * straight into the database through AppModule. The HostApp.backend object is set and read per
 * device id to stage server data and check what the app sent.
 */
package pl.fenvitix.safemob.fragments.config.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.fenvitix.HostApp;
import pl.fenvitix.Wait;
import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.models.BatteryStatus;
import pl.fenvitix.data.models.Position;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement.ConfigurationElementKey;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.AppModule;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.DashboardMapActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.activities.RegisterQRCodeActivity;
import pl.fenvitix.safemob.utils.AutoUnitsUtils;
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same "preferences" file the app reads. Every write uses commit() so the value is
     * on disk before an activity starts.
     */
    private final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    /**
     * Runs before each test. It grants fine, coarse and background location, stores a Skoda
     * Octavia at 6.0 with metric set to true, and marks the localization dialog as already shown.
     */
    @Before
    public void vehicleAndPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        DataComponent.Initializer.init(context).configurationManager().setConfigurationVehicleElement(new ConfigurationVehicleElement(
                ConfigurationElementKey.VEHICLE, "Skoda", "Octavia", 2020, "", "PB95", 6.0, true));
        preferences.edit().putBoolean("localization-dialog-shown", true).commit();
    }

    /**
     * Builds a stored position whose only varying inputs are the time, the latitude and the speed.
     * Longitude is fixed at 19.94, so points differ only north to south.
     */
    private static Position position(DateTime time, double latitude, float speed) {
        Location location = new Location("gps");
        location.setTime(time.getMillis());
        location.setLatitude(latitude);
        location.setLongitude(19.94);
        location.setSpeed(speed);
        return new Position("CAR", location, new BatteryStatus(), true, false, "");
    }

    private void storePosition(DateTime time, double latitude, float speed) {
        // A new AppModule supplies the database, so positions bypass the location collection path
        // entirely.
        new AppModule(context).provideAppDurationDatabase().positionDAO().insert(position(time, latitude, speed));
    }

    /**
     * Asserts that the next started intent targets the expected class. It then builds that
     * activity from the same intent so its extras carry over.
     */
    private static Activity started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void withoutAccountTheMapDashboardDrawsTodaysRoute() throws Exception {
        // Anchoring at noon keeps all three points, from 20 minutes earlier up to now, inside
        // today.
        DateTime now = DateTime.now().withTime(12, 0, 0, 0);
        storePosition(now.minusMinutes(20), 50.06, 10f);
        storePosition(now.minusMinutes(10), 50.07, 15f);
        storePosition(now, 50.08, 20f);
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permissions.findViewById(R.id.welcome_start_button).performClick();
        DashboardMapActivity activity = (DashboardMapActivity) started(permissions, DashboardMapActivity.class);
        DashboardMapFragment map = (DashboardMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The map loads asynchronously, and points of a user without an account are grouped under
        // the FREEMIUM key.
        Wait.until(() -> map.locationsMap.containsKey("FREEMIUM"));
        assertEquals(3, map.locationsMap.get("FREEMIUM").size());
        // Marker keys are the latitude and longitude concatenated as strings, for example "50.06"
        // plus "19.94" gives "50.0619.94".
        assertEquals(new HashSet<>(Arrays.asList("50.0619.94", "50.0719.94", "50.0819.94")), map.markersGlobal.keySet());
        assertEquals("3", ((TextView) activity.findViewById(R.id.maxSpeedTextAutoBottom)).getText().toString());
        // The three points step 0.01 degrees of latitude twice, and each step is about 1.11 km,
        // which gives "2.22 km". The speeds of 10, 15 and 20 m/s average 15 m/s, which is 54 km/h.
        assertEquals("2.22 km", ((TextView) activity.findViewById(R.id.distanceTextAutoBottom)).getText().toString());
        assertEquals("54 km/h", ((TextView) activity.findViewById(R.id.avgSpeedTextAutoBottom)).getText().toString());

        // Toggling the map type switches to satellite and persists map_type_normal as false.
        activity.findViewById(R.id.mapsType).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.map.getMapType());
        assertFalse(preferences.getBoolean("map_type_normal", true));

        activity.findViewById(R.id.date_button).performClick();
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        DateTime yesterday = DateTime.now().minusDays(1);
        // The picker's month is zero-based, hence getMonthOfYear() - 1. Since every stored point
        // is today, choosing yesterday must empty both the markers and the positions.
        picker.getOnDateSetListener().onDateSet(picker, yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        Wait.until(() -> map.markersGlobal.isEmpty() && map.positionsGlobal.isEmpty());
        DateTime old = DateTime.now().minusDays(10);
        // A date ten days back must bring up an alert dialog with a positive button instead of
        // loading a route.
        picker.getOnDateSetListener().onDateSet(picker, old.getYear(), old.getMonthOfYear() - 1, old.getDayOfMonth());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positive_button));

        // Confirming the history dialog must lead to RegisterQRCodeActivity.
        activity.findViewById(R.id.history).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positive_button).performClick();
        assertEquals(RegisterQRCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClusterSpeedMarkerTakesDecimalSpeedsAndAMissingConsumptionIsZero() {
        // The cluster icon is built from two positions with speeds of 10 and 15 and must produce
        // an icon.
        assertNotNull(new CustomMarkerIconCreator(context).createSecondaryMarkerIconAuto(
                Arrays.asList(position(DateTime.now(), 50.06, 10f), position(DateTime.now(), 50.07, 15f))));
        // A null consumption parses to exactly 0.0, with zero tolerance.
        assertEquals(0.0, AutoUnitsUtils.parseValueToLitresPer100km(null, true, false), 0.0);
    }

    @Test
    public void homeDashboardShowsTheBackendConfigurationAndNoLicence() throws Exception {
        // The invitation code and the config_was_initially_send flag are preset. The backend then
        // returns an empty account and a profile named "Green truck" for this device.
        preferences.edit().putString("invitation_code", "482913").putBoolean("config_was_initially_send", true).commit();
        HostApp.backend.device(HostApp.ANDROID_ID).configuration =
                JsonParser.parseString("{\"account\":{},\"profile\":{\"name\":\"Green truck\",\"deviceId\":\"" + HostApp.ANDROID_ID + "\"}}");
        storePosition(DateTime.now().minusMinutes(5), 50.06, 10f);
        // LAST_LOCATION_TIME is stored as a millisecond string three days back, so
        // lastActivityText must contain "3 d".
        preferences.edit().putString("LAST_LOCATION_TIME", String.valueOf(DateTime.now().minusDays(3).getMillis())).commit();

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Wait.until(() -> "Green truck".equals(((TextView) activity.findViewById(R.id.profileName)).getText().toString()));
        Wait.until(() -> ((TextView) activity.findViewById(R.id.sendedLocalizations)).getText().toString().contains(context.getString(R.string.no_license)));
        assertEquals(context.getString(R.string.online), ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
        // "Collected 1" counts the single position stored above.
        assertEquals(context.getString(R.string.collected) + " 1", ((TextView) activity.findViewById(R.id.allLocalizations)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.lastActivityText)).getText().toString().contains("3 d"));
        // No UploadLocalizationsWorker work may be queued in this state.
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag(UploadLocalizationsWorker.TAG).get().size());
    }

    @Test
    public void aPickedAndCroppedPhotoReachesTheBackendAndIsShown() throws Exception {
        preferences.edit().putString("invitation_code", "482913").commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // Without the CAMERA permission, the first tap only requests it.
        activity.findViewById(R.id.profileImage).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is granted, the same tap starts a chooser for a result.
        activity.findViewById(R.id.profileImage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A blank 640x480 JPEG in the cache directory serves as the picked photo.
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered against the chooser intent with the file's URI. A pause and
        // resume cycle follows before the crop screen is looked for.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        controller.pause().resume();
        // The test waits for both the finish button and a non-null cropped image before
        // confirming.
        Wait.until(() -> activity.findViewById(R.id.finish) != null
                && ((pl.fenvitix.safemob.cropper.CropImageView) activity.findViewById(R.id.profile_image)).getCroppedImage() != null);
        activity.findViewById(R.id.finish).performClick();

        // The upload is confirmed when the fake backend records a profile image UUID.
        // ConfigurationManager must then hold the same UUID, and the profile view must show a
        // bitmap 300 pixels wide.
        Wait.until(() -> HostApp.backend.device(HostApp.ANDROID_ID).profileImageUuid != null);
        String uuid = HostApp.backend.device(HostApp.ANDROID_ID).profileImageUuid;
        Wait.until(() -> uuid.equals(DataComponent.Initializer.init(context).configurationManager().getConfiguration().getProfile().getProfileImageUUID()));
        ImageView profile = activity.findViewById(R.id.profileImage);
        Wait.until(() -> profile.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) profile.getDrawable()).getBitmap().getWidth() == 300);
    }
}
