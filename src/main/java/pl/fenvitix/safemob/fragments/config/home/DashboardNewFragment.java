/*
 * Drives the main dashboard screen: it checks permissions, license and GPS state, then fills the
 * status, configuration, location-count and last-sync panels from preferences, the local location
 * database and remote config. Lifecycle order matters: onCreate injects the dependencies, fetches
 * the configuration once it has been uploaded and may start the background location service;
 * onCreateView creates the binding and may request a license; onResume redraws everything and
 * tries an upload. Server calls run on the RxJava io scheduler, and configuration and license
 * replies come back on the main thread to update the view. EventBus events on the main thread
 * trigger the same redraws, and service start or stop requests are posted back on that bus.
 */
package pl.fenvitix.safemob.fragments.config.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.databinding.DialogInfoMultilineBinding;
import pl.fenvitix.safemob.databinding.FragmentDashboardBinding;
import pl.fenvitix.safemob.events.LastLocation;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.StopBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.events.ui.UpdateUI;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.DateTimeHelper;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DashboardNewFragment extends BaseFragment {

  public static final String TAG = "DashboardNewFragment";

  /**
   * Read by nearly every method below; onCreate calls the component's inject(this) before its
   * first use of any of them.
   */
  ConfigurationManager configurationManager;
  LocationsDBManager locationsDBManager;
  NetworkStateManager networkStateManager;
  DateTimeFormatter parser;
  /**
   * Created in onCreateView; prepareView, the profile loaders and every event handler write into
   * it, so they all need the view to exist first.
   */
  FragmentDashboardBinding binding;

  /**
   * Stores a new profile image UUID in the configuration, persists it and reloads the image; the
   * event is ignored when it carries no UUID or no configuration is loaded yet.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(UpdateUI ui) {
    if (ui.getUuid() != null && configurationManager.getConfiguration() != null) {
      configurationManager.getConfiguration().getProfile().setProfileImageUUID(ui.getUuid());
      configurationManager.saveConfiguration();
      loadProfileImage();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(UpdateDashboardEvent event) {
    prepareView();
    setupBackgroundLocationViews();
  }

  /**
   * The position time is a string of epoch milliseconds, so Long.parseLong throws
   * NumberFormatException if it is not numeric; the formatted value is only logged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LastLocation location) {
    prepareView();
    Date date = new Date(Long.parseLong(location.getPosition().getTime()));
    String interval = parser.print(date.getTime());
    Timber.i("LastLocation %s", interval);
  }

  @Override
  public boolean isBackPressable() {
    return true;
  }

  @Override
  public void onBackPressed() {
    // Closes this activity and the ones below it in the task with the same affinity, instead of
    // returning to an earlier screen.
    requireActivity().finishAffinity();
  }

  /**
   * Fetches this device's configuration. Only SUCCESS changes state: it replaces the stored
   * configuration, caches the profile name under "Name" and refreshes the name and image. Every
   * other status, and any error, is only logged.
   */
  private void getConfiguration() {
    Timber.d("getConfiguration 0");
    endpointService
        .getConfiguration(configurationManager.getDeviceId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              if (response != null) {
                // sendConfiguration repeats this flag check, so calling it here does nothing once
                // the first upload has succeeded.
                if (!sharedPreferences
                    .getBoolean("config_was_initially_send", false)) {
                  sendConfiguration(22);
                }

                switch (response.getStatus()) {
                  case "SUCCESS":
                    Timber.d("Got configuration with success!");

                    sharedPreferences.edit().putBoolean("LAST_GET_CONFIG_FROM_DASHBORD",
                        false).apply();
                    configurationManager.updateConfiguration(response.getConfiguration());
                    // Caching the name lets loadProfileName show it later without reading the
                    // configuration.
                    sharedPreferences.edit().putString("Name",
                        response.getConfiguration().getProfile().getName()).apply();
                    loadProfileImage();
                    loadProfileName();
                    break;
                  case "NO_LICENSE":
                    Timber.e(new Exception("NO_LICENSE !"), "NO_LICENSE !");
                    break;
                  case "DEVICE_NOT_REGISTERED":
                    Timber.e(new Exception("DEVICE_NOT_REGISTERED !"), "DEVICE_NOT_REGISTERED !");
                    break;
                  case "NO_CONFIGURATION":
                    Timber.e(new Exception("NO_CONFIGURATION !"), "NO_CONFIGURATION !");
                    break;
                  default:
                    Timber.e(new Exception("Unknown status: " + response.getStatus()),
                        response.getStatus());
                }
              }
            },
            e -> Timber.e(e, "get Configuration error"));
  }

  /**
   * Asks the endpoint for this device's license. SUCCESS stores it and NO_LICENSE marks it
   * missing, and both redraw so the sent counters and the no-license notice follow. WRONG_AUTH and
   * DEVICE_NOT_REGISTERED change nothing, and any other status reloads the stored license state.
   */
  private void getValidLicense() {
    endpointService
        .getValidLicense(configurationManager.getDeviceId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              if (response != null) {
                switch (response.getStatus()) {
                  case "SUCCESS":
                    licenseManager.saveLicense(response.getLicense());
                    prepareView();
                    break;
                  case "NO_LICENSE":
                    licenseManager.noLicense();
                    prepareView();
                    break;
                  case "WRONG_AUTH":
                  case "DEVICE_NOT_REGISTERED":
                    break;
                  default:
                    Timber.d("license else state" + response.getStatus());
                    licenseManager.loadLicenseState();
                    break;
                }
              }
            },
            e -> Timber.e(e, "get Configuration error"));
  }

  /**
   * Starts the permission screen in a new task and finishes the host activity, so the dashboard
   * does not stay underneath. Failures, such as requireActivity throwing IllegalStateException
   * when the fragment is detached, are only logged.
   */
  private void launchPermissionActivity() {
    try {
      Intent newIntent = new Intent(requireActivity(), PermissionActivity.class);

      Bundle bndlAnimation = new Bundle();
      newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      requireActivity().startActivity(newIntent, bndlAnimation);
      requireActivity().finish();
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  private void loadProfileImage() {
    // Skipped while no configuration is loaded, so the view keeps whatever image it already shows.
    if (configurationManager.getConfiguration() != null) {
      imageHelper.loadProfileImage(configurationManager.getConfiguration().getProfile(),
          binding.profileImage, requireContext());
    }
  }

  private void loadProfileName() {
    // Reads the name cached by getConfiguration and falls back to "Auto" when none has been
    // stored.
    String name = sharedPreferences.getString("Name", "Auto");
    binding.profileName.setText(name);
  }

  /**
   * Redraws every dashboard panel from current state. It runs on resume, after license replies and
   * on dashboard or location events. The permission checks come first: a denied foreground
   * permission, or on Android 10+ a denied background permission, opens the permission screen, but
   * the drawing below still runs.
   */
  private void prepareView() {

    // uprawnienia
    if (checkPermission() != PackageManager.PERMISSION_GRANTED) {
      launchPermissionActivity();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      int statusBackground = checkPermissionBackground();
      if (statusBackground != PackageManager.PERMISSION_GRANTED) {
        launchPermissionActivity();
      }
    }

    // Stops protection when there is no license, before the counters and license rows are drawn.
    checkCurrentProtectionState();

    loadProfileName();

    loadProfileImage();

    // While the upload worker flag is set, the status shows the spinning sync icon. Otherwise the
    // rotation left running by showSyncInfo is cleared before the online or offline dot is drawn.
    if (sharedPreferences.getBoolean("UPLOAD_LOCATIONS_WORKER", false)) {
      showSyncInfo();
    } else {
      binding.statusIcon.clearAnimation();
      binding.statusIcon.setImageResource(R.drawable.baseline_circle_24);
      if (networkStateManager.isConnected()) {
        binding.statusText.setText(R.string.online);
        binding.statusIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_600));
      } else {
        Timber.d("Launch SendingService not needed, already running");
        binding.statusText.setText(R.string.offline);
        binding.statusIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.greyish));
      }
    }

    // Config
    if (!Utils.isLocationEnabled(requireContext())) {
      Utils.showEnableLocationDialog(requireActivity());
      binding.configText.setText(R.string.gps_off_warn);
      binding.configIcon.setColorFilter(Color.parseColor("#EA0000"));
      binding.configIcon.setImageResource(R.drawable.baseline_warning_24);
      binding.configLayout.setOnClickListener(v -> requireActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    } else {
      binding.configText.setText(R.string.config_ok);
      binding.configIcon.setImageResource(R.drawable.baseline_circle_24);
      binding.configIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_600));
    }

    // Lokalizacje
    long maxDaysStorageLocation = FirebaseRemoteConfig.getInstance().getLong("max_days_locations_storage");
    binding.lastDaysTitle.setText(getString(R.string.last_localization_days_title) + " " + maxDaysStorageLocation + " " + getString(R.string.loc_days));

    binding.allLocalizations.setText(getString(R.string.collected) + " " + locationsDBManager.getAllTodayLocalization());
    binding.all7DaysLocalizations.setText(getString(R.string.collected) + " " + locationsDBManager.getAllLocalization());

    // Sent counts appear only with a license. Otherwise both rows show the sent label followed by
    // the no-license text in red through HTML, and the notice is made visible.
    if (licenseManager.isLicenseAvailable()) {
      binding.sendedLocalizations.setText(getString(R.string.sent) + " " + locationsDBManager.getAllTodayLocalizationSuccess());
      binding.sended7DaysLocalizations.setText(getString(R.string.sent) + " " + locationsDBManager.getAllLocalizationSuccess());
      binding.noLicenseInfo.setVisibility(View.GONE);

    } else {
      binding.sendedLocalizations.setText(
          Html.fromHtml(getString(R.string.sent) + "  <font color=\"#EA0000\">" + getString(R.string.no_license) + "</font>"));
      binding.sended7DaysLocalizations.setText(
          Html.fromHtml(getString(R.string.sent) + "  <font color=\"#EA0000\">" + getString(R.string.no_license) + "</font>"));
      binding.noLicenseInfo.setVisibility(View.VISIBLE);
    }

    showLastSync();
  }

  /**
   * Opens the system prompt to exempt this package from battery optimization, but only while it is
   * not already exempt. Because onCreate calls it each time, the prompt keeps coming back until
   * the user allows the exemption.
   */
  public static void requestBatteryOptimizationSettings(Context context) {
    Intent intent = new Intent();
    String packageName = context.getPackageName();
    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
      intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
      intent.setData(Uri.parse("package:" + packageName));
      context.startActivity(intent);
    }
  }

  /**
   * Uploads the local configuration once: the whole body runs only while config_was_initially_send
   * is false. It stamps the send time with parser, copies the cached name into the configuration,
   * marks it dirty and posts it. With no observeOn, the reply is handled on the io thread. SUCCESS
   * sets the sent flag and end_config, and NO_LICENSE marks the license missing. Any other outcome
   * leaves the flag false, so a later call tries again. The reason is only logged.
   */
  private void sendConfiguration(int reason) {
    Timber.i("Send configuration %s", reason);
    if (!sharedPreferences.getBoolean("config_was_initially_send", false)) {
      DateTime now = new DateTime();
      String sentConfiguration = parser.print(now);
      configurationManager.setName(
          sharedPreferences.getString("Name", "null"));
      if (configurationManager == null
          || configurationManager.getConfiguration() == null) {
        return;
      }

      // Dirty stays true until a SUCCESS reply clears it, so a rejected or failed send leaves it
      // set.
      configurationManager.setDirty(true);
      endpointService
          .setConfiguration(
              configurationManager.getDeviceId(),
              sentConfiguration,
              configurationManager.getConfiguration())
          .subscribeOn(Schedulers.io())
          .subscribe(
              response -> {
                if (response != null) {
                  switch (response.getStatus()) {
                    case "SUCCESS":
                      Timber.d("Response: %s", response.getStatus());
                      sharedPreferences
                          .edit()
                          .putBoolean("config_was_initially_send", true)
                          .apply();
                      configurationManager.setDirty(false);
                      sharedPreferences.edit()
                          .putBoolean("end_config", true)
                          .apply();
                      break;
                    case "ACCOUNT_NOT_VERIFIED":
                    case "DEVICE_NOT_REGISTERED":
                      break;
                    case "NO_LICENSE":
                      licenseManager.noLicense();
                      break;
                    default:
                      Timber.d("Unknown");
                      break;
                  }
                }
              },
              e -> Timber.e(e, "set Configuration error"));
    }
  }

  private void setLocationSharingEnabled(boolean enabled) {
    // Writes the same preference that the sharing dialog flips.
    sharedPreferences.edit().putBoolean("prefs_location_sharing", enabled).apply();
  }

  private void setupBackgroundLocationViews() {
    // Shows the running state of the location service, as reported by Utils, in both the button
    // icon and the green or grey status tint.
    boolean locationServiceRunning = Utils.isLocationSharingServiceRunning(eventBus);
    binding.locationButton.setImageResource(
        locationServiceRunning
            ? R.drawable.baseline_location_on_24
            : R.drawable.baseline_location_off_24);
    binding.locationStatusIcon.setColorFilter(ContextCompat.getColor(requireContext(),
        locationServiceRunning ? R.color.green_600 : R.color.greyish));
  }

  private void showLastSync() {
    // Nothing is drawn while LAST_LOCATION_TIME is empty; otherwise it holds epoch milliseconds as
    // a string.
    if (!sharedPreferences.getString("LAST_LOCATION_TIME", "").equals("")) {
      DateTime lastLocationTime =
          new DateTime(
              Long.parseLong(sharedPreferences.getString("LAST_LOCATION_TIME", "")));

      // Example: a stored time 3 days back gives 259200000 ms, which exceeds 172800000 (2 ×
      // 86400000), so the icon turns grey. Only the tint differs between the branches; the rounded
      // day text is built the same way.
      long difference = DateTime.now().getMillis() - lastLocationTime.getMillis();

      // older than two days
      if (difference > 172800000L) {
        binding.lastActivityIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.greyish));
        binding.lastActivityText.setText(
            getString(R.string.last_sync)
                + " "
                + DateTimeHelper.convertMillisToDaysRounded(difference, false)
                + getString(R.string.ago));

      } else {
        binding.lastActivityIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_600));
        binding.lastActivityText.setText(
            getString(R.string.last_sync)
                + " "
                + DateTimeHelper.convertMillisToDaysRounded(difference, false)
                + getString(R.string.ago));
      }
    }
  }

  /**
   * Shows one of three dialogs: location off, permission missing, or the sharing toggle. The first
   * two only lead to the location settings screen. The button colors are set after show() because
   * getButton returns the dialog's buttons only once it has been shown.
   */
  private void showLocationSharingDialog() {
    if (Utils.isLocationEnabled(requireContext())) {
      if (Utils.isLocationPermissionGranted(requireContext())) {
        boolean locationSharingEnabled =
            App.getInstance().isLocationSharingEnabled();
        DialogInfoMultilineBinding dialogBinding = DialogInfoMultilineBinding.inflate(getLayoutInflater());
        AlertDialog.Builder dialog =
            new AlertDialog.Builder(requireContext(), R.style.Dialog_Alert);
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.infoDialogTitle.setText(R.string.location_sharing_notif);
        dialogBinding.image.setImageResource(R.drawable.baseline_location_on_24);
        String locationString =
            getString(
                locationSharingEnabled
                    ? R.string.location_sharing_is_active
                    : R.string.location_sharing_is_inactive);
        dialogBinding.messageLine1.setText(locationString);
        // The extra explanation line appears only when sharing is currently off; otherwise it
        // keeps the layout's default visibility.
        if (!locationSharingEnabled) {
          String descriptionString = getString(R.string.back_location_desc);
          dialogBinding.messageLine2.setText(descriptionString);
          dialogBinding.messageLine2.setVisibility(View.VISIBLE);
        }
        String turnOnOffString =
            getString(locationSharingEnabled ? R.string.turn_off : R.string.turn_on);
        dialog.setPositiveButton(
            turnOnOffString,
            (dialog1, whichButton) -> {
              // turns switch on/off
              // starts/stops background location service
              sharedPreferences
                  .edit()
                  .putBoolean("prefs_location_sharing", !locationSharingEnabled)
                  .apply();
              // locationSharingEnabled was captured when the dialog was built, so the posted event
              // always matches the button label the user pressed.
              if (locationSharingEnabled) {
                eventBus.post(new StopBackgroundLocationServiceEvent());
              } else {
                eventBus.post(new StartBackgroundLocationServiceEvent());
              }
              setupBackgroundLocationViews();
            });
        dialog.setNegativeButton(
            android.R.string.cancel,
            (dialog12, whichButton) -> dialog12.dismiss());
        AlertDialog dg = dialog.create();
        dg.show();
        dg.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
        dg.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
      } else {
        DialogInfoMultilineBinding dialogBinding = DialogInfoMultilineBinding.inflate(getLayoutInflater());
        AlertDialog.Builder dialog =
            new AlertDialog.Builder(requireContext(), R.style.Dialog_Alert);
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.infoDialogTitle.setText(R.string.missing_permission);
        dialogBinding.image.setImageResource(R.drawable.baseline_location_on_24);
        String descString = getString(R.string.misssing_location_permission_desc);
        dialogBinding.messageLine1.setText(descString);
        dialog.setPositiveButton(
            R.string.next,
            (dialog1, whichButton) ->
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        dialog.setNegativeButton(
            android.R.string.cancel,
            (dialog12, whichButton) -> dialog12.dismiss());
        AlertDialog dg = dialog.create();
        dg.show();
        dg.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
        dg.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
      }
    } else {
      DialogInfoMultilineBinding dialogBinding = DialogInfoMultilineBinding.inflate(getLayoutInflater());
      AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext(), R.style.Dialog_Alert);
      dialog.setView(dialogBinding.getRoot());
      dialogBinding.infoDialogTitle.setText(R.string.location_off_title);
      dialogBinding.image.setImageResource(R.drawable.baseline_location_on_24);
      String descString = getString(R.string.location_off_desc);
      dialogBinding.messageLine1.setText(descString);
      dialog.setPositiveButton(
          R.string.next,
          (dialog1, whichButton) ->
              startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
      dialog.setNegativeButton(
          android.R.string.cancel,
          (dialog12, whichButton) -> dialog12.dismiss());
      AlertDialog dg = dialog.create();
      dg.show();
      dg.getButton(DialogInterface.BUTTON_POSITIVE)
          .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
      dg.getButton(DialogInterface.BUTTON_NEGATIVE)
          .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary));
    }
  }

  /**
   * Replaces the status dot with a black sync icon and starts the rotate animation, which keeps
   * running until prepareView clears it.
   */
  private void showSyncInfo() {
    binding.statusText.setText(R.string.sync);
    binding.statusIcon.setImageResource(R.drawable.baseline_sync_24);
    binding.statusIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
    Animation rotation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate);
    binding.statusIcon.startAnimation(rotation);
  }

  private void uploadLocalizations() {
    // The worker starts only when the device is online and licensed, and the sync state is shown
    // first; otherwise nothing happens.
    if (networkStateManager.isConnected() && licenseManager.isLicenseAvailable()) {
      showSyncInfo();
      App.getInstance().launchUploadLocalizationWorker();
    }
  }

  public void checkCurrentProtectionState() {
    // This only ever stops protection when no license is available; with a license it does nothing
    // and never starts protection.
    if (!licenseManager.isLicenseAvailable()) {
      configurationManager.stopProtection(true);
    }
  }

  // sums the results of all denied permissions; 0 means everything is granted
  @Override
  @TargetApi(23)
  public int checkPermission() {
    String[] permissions = DeviceInfo.getPermissions(getContext());
    // Each denied permission adds PERMISSION_DENIED (-1), so two denied permissions give -2.
    // prepareView only compares the result with PERMISSION_GRANTED (0).
    int total = 0;
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
        total += ContextCompat.checkSelfPermission(requireContext(), permission);
      }
    }
    Timber.i("Total permissions: %s", total);
    return total;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must run first, because every later step here reads sharedPreferences or the
    // managers.
    App.getInstance().getAppComponent().inject(this);
    Timber.d("onCreate");

    FirebaseAnalytics.getInstance(requireContext()).setUserProperty("user_type", "premium");

    // Forces p_wlacz_ochrone to true, writing it only when it is not already true.
    if (!sharedPreferences.getBoolean("p_wlacz_ochrone", false)) sharedPreferences.edit().putBoolean("p_wlacz_ochrone", true).apply();

    // The configuration is fetched only after the initial upload has succeeded.
    if (sharedPreferences.getBoolean("config_was_initially_send", false)) {
      getConfiguration();
    }

    // jak lokalizacja wlaczona odpal serwis
    if (Utils.isLocationSharingEnabled(sharedPreferences)) {
      // Starts the background service again whenever the stored sharing preference is on.
      eventBus.post(new StartBackgroundLocationServiceEvent());
    }

    AppAnalytics.send(requireContext(), "ctm_open_dashboard");

    requestBatteryOptimizationSettings(requireContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated before the license request, because the reply's prepareView writes into this
    // binding.
    binding = FragmentDashboardBinding.inflate(getLayoutInflater());

    if (!licenseManager.checkLicenseState()) {
      getValidLicense();
    }

    // Image picking is left to the host, which must be a HomeActivity or the cast throws
    // ClassCastException.
    binding.profileImage.setOnClickListener(v -> {
      AppAnalytics.send(requireContext(), "ctm_profile_image_click");
      ((HomeActivity) requireActivity()).pickProfileImage();
    });

    setupPrivacyPolicyFooter(binding.privacyPolicyTut);

    setupBackgroundLocationViews();
    // Uses the Utils sharing dialog and passes a callback that redraws the button after a change.
    binding.locationButton.setOnClickListener(v ->
        Utils.showLocationSharingDialog(requireActivity(), sharedPreferences, eventBus, view -> setupBackgroundLocationViews()));

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    Timber.d("resume");
    // Redraws on each resume so that permission, GPS and network changes made elsewhere show up.
    // The upload attempt comes after, and its sync state overrides the status row just drawn.
    prepareView();
    uploadLocalizations();
  }

  @Override
  public void onStart() {
    super.onStart();
    Timber.d("onStart");
  }
}
