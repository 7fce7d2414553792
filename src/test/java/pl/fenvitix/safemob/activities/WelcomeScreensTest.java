/*
 * Robolectric tests for the onboarding flow. They check what the app sets up at startup, how
 * ChooseActivity leads either to WelcomeActivity or to the download screen with its QR code, and
 * how the vehicle form in WelcomeActivity converts, validates and saves a profile. Each test
 * builds fresh activities through Robolectric and reads the results back through DataComponent's
 * ConfigurationManager and the "preferences" shared preferences file. Activity results are
 * observed through Robolectric shadows rather than by really launching the next screen.
 */
package pl.fenvitix.safemob.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.fenvitix.Wait;
import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.ChooseFragment;
import pl.fenvitix.safemob.fragments.welcome.DownloadCCFragment;
import pl.fenvitix.safemob.workers.StartupWorker;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreensTest {
    /**
     * The Robolectric application context. It is the common source for system services, shared
     * preferences and the DataComponent used by every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithTheChooseScreen() throws Exception {
        // These startup checks run before any activity is built, so they only see what the
        // application itself set up when it was created.
        assertNotNull(App.getInstance().getAppComponent());
        assertNotNull(DataComponent.Initializer.init(context).configurationManager());
        // Exactly two Timber trees must be planted by startup; a third planting elsewhere would
        // break this count.
        assertEquals(2, Timber.treeCount());
        // A single unique work entry is expected under the StartupWorker tag, so repeated
        // scheduling must replace the entry rather than add another.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(StartupWorker.TAG).get().size());
        // The shadow AlarmManager exposes the alarms scheduled so far, and startup must have
        // registered exactly two.
        assertEquals(2, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        // The "data_sync" notification channel has to exist before any notification is posted on
        // it.
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("data_sync"));

        // setup() drives the activity through create, start and resume, so the initial fragment
        // transaction has run before the container is inspected.
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChooseFragment);
    }

    @Test
    public void nextOpensTheWelcomeWizardAndDownloadShowsTheQrCode() throws Exception {
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        ChooseFragment choose = (ChooseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Clicking next must start WelcomeActivity with the autoDataScreen extra set to true and
        // finish the chooser, so back navigation does not return to it.
        activity.findViewById(R.id.nextButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("autoDataScreen", false));
        assertTrue(activity.isFinishing());

        // A second ChooseActivity is built because the first one is already finishing.
        ChooseActivity second = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        ((ChooseFragment) second.getSupportFragmentManager().findFragmentById(R.id.container)).downloadCC();
        // The test waits for DownloadCCFragment to occupy the container instead of checking
        // immediately after downloadCC().
        Wait.until(() -> second.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DownloadCCFragment);
        // The QR image is read back as ARGB pixels and decoded with ZXing (RGBLuminanceSource,
        // then HybridBinarizer, then QRCodeReader). The decoded text must equal the ctm_deep_link
        // string resource.
        Bitmap qr = ((BitmapDrawable) ((ImageView) second.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(context.getString(R.string.ctm_deep_link), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // A fake browser entry is registered for the VIEW intent of cc_deep_link, so the shadow
        // package manager has an activity that resolves it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.cc_deep_link)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, browser);
        second.findViewById(R.id.ccLink).performClick();
        // Only the data URI is compared, so the started intent may carry other extras or flags.
        assertEquals(view.getData(), shadowOf(second).getNextStartedActivity().getData());
    }

    @Test
    public void vehicleProfileIsConvertedSavedAndLeadsToPermissions() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView consumption = activity.findViewById(R.id.fuel_cons);
        // The consumption field starts at the default of 6 before any unit is chosen.
        assertEquals("6", consumption.getText().toString());
        ((TextView) activity.findViewById(R.id.profile_name)).setText("Blue van");
        ((TextView) activity.findViewById(R.id.make)).setText("Skoda");
        ((TextView) activity.findViewById(R.id.auto_model)).setText("Octavia");
        AutoCompleteTextView units = activity.findViewById(R.id.units);
        // This simulates picking the dropdown entry at position 1. The views are null because only
        // the position and id are passed on.
        units.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Switching units rewrites the typed value in place, shown with two decimals (6 becomes
        // "47.08"), and changes the suffix to "mpg".
        assertEquals("47.08", consumption.getText().toString());
        assertEquals("mpg", ((TextInputLayout) activity.findViewById(R.id.fuel_consInputLayout)).getSuffixText().toString());

        // Saving must open PermissionActivity and store the vehicle as entered. The consumption
        // stays at 47.08 in mpg with metric set to false, so it is not converted back to litres.
        activity.findViewById(R.id.profile_button).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ConfigurationManager configurationManager = DataComponent.Initializer.init(context).configurationManager();
        ConfigurationVehicleElement vehicle = configurationManager.getConfigurationVehicleElement();
        assertEquals("Octavia", vehicle.getModel());
        assertEquals(47.08, vehicle.getFuelConsumption(), 0.001);
        assertFalse(vehicle.getMetric());
        assertEquals("Blue van", configurationManager.getName());
        // The temp_vehicle_info preference is only awaited, not read at once, because it may be
        // written after the click returns.
        Wait.until(() -> context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("temp_vehicle_info", "").contains("Octavia"));
    }

    @Test
    public void aLoneDecimalPointConvertsAsZeroAndTheTypedNameSurvivesLeavingTheApp() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.profile_name);
        name.setText("Blue van");
        TextView consumption = controller.get().findViewById(R.id.fuel_cons);
        // A lone "." cannot be parsed as typed, yet converting it must yield "0.0" instead of
        // failing.
        consumption.setText(".");
        ((AutoCompleteTextView) controller.get().findViewById(R.id.units)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("0.0", consumption.getText().toString());

        // A pause and resume cycle stands in for leaving the app; the typed profile name must
        // still be in the field afterwards.
        controller.pause().resume();
        assertEquals("Blue van", name.getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSaved() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.profile_name)).setText("Blue van");
        ((TextView) activity.findViewById(R.id.auto_model)).setText("Octavia");
        ((TextView) activity.findViewById(R.id.make)).setText("Skoda");
        // The save button becomes enabled only once name, model and make are all filled.
        assertTrue(activity.findViewById(R.id.profile_button).isEnabled());
        ((TextView) activity.findViewById(R.id.make)).setText("");
        // Clearing make sets the error on make_layout to a single space, which marks the field
        // without any message text, and it disables the save button.
        assertEquals(" ", ((TextInputLayout) activity.findViewById(R.id.make_layout)).getError().toString());
        assertFalse(activity.findViewById(R.id.profile_button).isEnabled());
        // Even a forced click must start no activity and leave no vehicle stored in
        // ConfigurationManager.
        activity.findViewById(R.id.profile_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(DataComponent.Initializer.init(context).configurationManager().getConfigurationVehicleElement());
    }
}
