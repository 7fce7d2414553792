/*
 * Shows the welcome-flow permission checklist and then finishes device registration. onCreateView
 * builds two parallel lists, row titles and granted flags, from runtime permission checks and
 * Build.MANUFACTURER, and hands both to a PermissionsAdapter. Tapping a row either requests a
 * permission or opens a settings dialog and marks the row. onStart and onResume recheck the
 * runtime permissions, and setPropperText enables the start button once the required rows are
 * marked. The start button runs network steps in a fixed order (push token, configuration,
 * optional vehicle data, a delayed finished alert, then a license check and the switch to
 * HomeActivity), where each step's success starts the next and most failure paths hide the
 * progress bar and re-enable the button.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.models.Alert;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.DashboardMapActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.databinding.FragmentWelcomePermissionsBinding;
import pl.fenvitix.safemob.events.ConfigurationFinishedEvent;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.RecyclerViewClickListener;
import pl.fenvitix.safemob.models.network.AlertResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.Const;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.views.PermissionsAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PermissionFragment extends BaseWelcomeFragment {

    /**
     * Lowercase manufacturer names compared with Build.MANUFACTURER through equalsIgnoreCase, so
     * the capitalisation the device reports does not matter.
     */
    public static final String MOTOROLA = "motorola";
    public static final String OPPO = "oppo";
    public static final String VIVO = "vivo";
    public static final String XIAOMI = "xiaomi";
    public static final String HUAWEI = "huawei";
    public static final String REALME = "realme";
    private static final String SAMSUNG = "samsung";
    private static final int REQUEST_CODE_ENABLE_ADMIN = 1197;
    private static final String LGE = "lge";
    public static final String HUAWEI_OPPO_VIVO = "huawei,oppo,vivo,xiaomi";
    public static final String REDMI = "redmi";
    public static final String TAG = "PermissionFragment";

    /**
     * Filled by injection in onCreateView. It records whether location is on when the screen is
     * built and restarts monitoring when the start button is pressed.
     */
    @Inject
    LocationManager locationManager;

    /**
     * Checked before the registration steps start; when it reports no connection, the start button
     * only shows the network error toast.
     */
    @Inject
    NetworkStateManager networkStateManager;

    /**
     * Formats the timestamp sent with setConfiguration. The config-finished alert is stamped by
     * the inherited dateTimeFormatter instead.
     */
    @Inject
    DateTimeFormatter parser;


    WindowManager wm;

    /**
     * Row titles in display order. inputPrem holds the granted flag for the row at the same index,
     * so the two lists are always appended together and must keep the same length. Rows are found
     * again by comparing titles, not by position.
     */
    List<String> input;

    /**
     * Granted flag per row of input. Runtime-permission rows reflect the real grant state.
     * Settings rows start from isConfigFinished() and turn true as soon as their dialog has been
     * shown.
     */
    List<Boolean> inputPrem;

    private RecyclerView.Adapter mAdapter;
    /**
     * Localized titles whose indexes carry meaning elsewhere: [0] and [1] are the
     * runtime-permission rows, [3] is exempt in setPropperText, [5] is the generic battery row and
     * [6] the startup-manager row. It is rebuilt in onCreateView, which checkAllPermissions and
     * setPropperText depend on.
     */
    private String[] PERMISSION_NAMES;

    private Subscription subscription;

    FragmentWelcomePermissionsBinding binding;

    /**
     * Static wrapper over Settings.canDrawOverlays, a platform call that exists from API 23.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come first, because the injected managers are read further down in this
        // method.
        App.getInstance().getAppComponent().inject(this);
        binding = FragmentWelcomePermissionsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Starts the license worker each time the view is created, ahead of the license check at
        // the end of registration.
        App.getInstance().launchGetLicenseWorker();

        wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        Timber.d("onCreateView");

        binding.welcomeStartButton.setOnClickListener(this::onWelcomeButtonClick);
        binding.welcomeHintButton.setOnClickListener(this::showHintViewClick);

        // While configuration is unfinished, the protection keep-alive service is stopped as the
        // user works through the list.
        if (!isConfigFinished()) {
            configurationManager.stopProtectionKeepService();
        }
        // The flag is written straight after, so the screen-open analytics event fires only on the
        // very first visit and not on later recreations.
        if (!sharedPreferences.getBoolean("WAS_IN_PERMISSION", false)) {
            AppAnalytics.send(requireContext(), "ctm_reg_perm_screen_open");
        }
        sharedPreferences.edit().putBoolean("WAS_IN_PERMISSION", true).apply();

        binding.permissionsList.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.permissionsList.setLayoutManager(mLayoutManager);

        input = new ArrayList<>();
        inputPrem = new ArrayList<>();


        // The position of each entry is relied on across the class, so new titles must be appended
        // rather than inserted.
        PERMISSION_NAMES = new String[]{
                getString(R.string.info_about_device),
                getString(R.string.background_location),
                getString(R.string.admin),
                getString(R.string.accessibility),
                getString(R.string.monitor),
                getString(R.string.battery),
                getString(R.string.battery_opt),
                getString(R.string.vpn_opt),
                "Bateryja",
        };

        // The device-info row is always first, at index 0 of both lists, and its flag reflects the
        // current grant state.
        input.add(PERMISSION_NAMES[0]);
        inputPrem.add(checkPermission() == PackageManager.PERMISSION_GRANTED);

        // Background location gets a row only on API 30 (R) and up. checkAllPermissions guards its
        // lookup with the same version check, so indexOf finds the row whenever it searches for
        // it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            input.add(PERMISSION_NAMES[1]);
            inputPrem.add(checkPermissionBackground() == PackageManager.PERMISSION_GRANTED);
        }


        // Battery rows for four makes. The generic battery row needs either the system
        // battery-saver screen or, for HUAWEI, the vendor protect activity to resolve. After that,
        // XIAOMI and REDMI get it only on API 27 and below, while the other makes here get it
        // through the else branch. REDMI above API 27 also passes that branch, but XIAOMI above
        // API 27 gets no generic battery row. Example: a SAMSUNG device whose battery-saver screen
        // resolves gets one battery row, marked only if configuration has finished.
        if (Build.MANUFACTURER.equalsIgnoreCase(XIAOMI) || Build.MANUFACTURER.equalsIgnoreCase(REDMI) || Build.MANUFACTURER.equalsIgnoreCase(SAMSUNG) || Build.MANUFACTURER.equalsIgnoreCase(HUAWEI)) {
            Intent intent = new Intent();
            // Explicit component for the vendor protect screen. canPerformIntent checks it only on
            // HUAWEI devices, thanks to the short-circuit below.
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"));

            if (canPerformIntent(getContext(), new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)) || (Build.MANUFACTURER.equalsIgnoreCase(HUAWEI) && canPerformIntent(getContext(), intent))  ) {
                if ((Build.MANUFACTURER.equalsIgnoreCase(XIAOMI) || Build.MANUFACTURER.equalsIgnoreCase(REDMI)) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                    input.add(PERMISSION_NAMES[5]);
                    if (isConfigFinished()) {
                        inputPrem.add(true);
                    } else {
                        inputPrem.add(false);
                    }
                } else if (!Build.MANUFACTURER.equalsIgnoreCase(XIAOMI)) {
                    input.add(PERMISSION_NAMES[5]);
                    if (isConfigFinished()) {
                        inputPrem.add(true);
                    } else {
                        inputPrem.add(false);
                    }
                }
            }
            // The component depends on the version: the startup-app list on API 28 (P) and up, the
            // app-control activity below that. dialogShowHuawei opens the same one, and the row is
            // only offered when it resolves.
            Intent startupManagerIntent = new Intent()
                    .setComponent(new ComponentName("com.huawei.systemmanager",
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
            if (HUAWEI.equalsIgnoreCase(Build.MANUFACTURER) && canPerformIntent(getContext(), startupManagerIntent)) {
                input.add(PERMISSION_NAMES[6]);
                inputPrem.add(isConfigFinished());
            }
            // XIAOMI and REDMI always get the autostart and app battery saver rows, whatever the
            // intent checks above returned.
            if (Build.MANUFACTURER.equalsIgnoreCase(XIAOMI) || Build.MANUFACTURER.equalsIgnoreCase(REDMI)) {
                input.add(getString(R.string.autostart));
                inputPrem.add(isConfigFinished());
                input.add(getString(R.string.app_battery_saver));
                inputPrem.add(isConfigFinished());
            }
        }

        // The remaining makes get one settings row each, with no intent check; its flag is just
        // isConfigFinished().
        if (Build.MANUFACTURER.equalsIgnoreCase(OPPO)) {
            input.add(getString(R.string.oppo_battery));
            inputPrem.add(isConfigFinished());
        }
        if (Build.MANUFACTURER.equalsIgnoreCase(VIVO)) {
            input.add(getString(R.string.vivo_battery));
            inputPrem.add(isConfigFinished());
        }

        if (Build.MANUFACTURER.equalsIgnoreCase(REALME)) {
            input.add(getString(R.string.realme_battery_settings));
            inputPrem.add(isConfigFinished());
        }
        if (Build.MANUFACTURER.equalsIgnoreCase(MOTOROLA)) {
            input.add(getString(R.string.moto_battery));
            inputPrem.add(isConfigFinished());
        }
        // Records whether location services are on at the moment the screen is built.
        sharedPreferences.edit().putBoolean("location_services_check", locationManager.isLocationEnabled()).apply();
        // Runs before the adapter exists, so a list that is already complete enables the button at
        // once; setPropperText touches only the binding.
        setPropperText();

        // The row's title, not its position, picks the action. The bounds check ignores positions
        // outside the current list.
        RecyclerViewClickListener listener = (rowView, position) -> {
            if (position >= 0 && position < input.size()) {
                Timber.d("position: " + position + input.get(position));

                // If any permission is missing, either the rationale dialog appears or one system
                // request is made for the whole set from DeviceInfo.getPermissions. The grant
                // result shows up later through checkAllPermissions in onResume.
                if (input.get(position).equals(PERMISSION_NAMES[0])) {
                    if (checkPermission() != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions = DeviceInfo.getPermissions(getContext());
                        for (String permission : permissions) {
                            // The first permission decides: either the rationale dialog, which
                            // leads to the app settings page rather than the system prompt, or one
                            // request for all of them. The loop stops there.
                            if (shouldShowRequestPermissionRationale(permission)) {
                                // Show an explanation to the user asynchronously.
                                if (getActivity() != null && isAdded()) {
                                    // The only button leads to the app's system settings page
                                    // through openAppSettings; dismissing the dialog leaves the
                                    // row unmarked.
                                    new android.app.AlertDialog.Builder(getActivity(), R.style.car_track_dialog).setMessage(R.string.smartphone_access_needed).setPositiveButton("Zezw\u00f3l", (dialogInterface, i) -> openAppSettings()).create().show();
                                }
                                break;
                            } else {
                                // No explanation needed, we can request the permission.

                                ActivityCompat.requestPermissions(requireActivity(), DeviceInfo.getPermissions(getContext()), Const.PERMISSIONS_MULTIPLE_REQUEST);
                                break;
                            }
                        }
                    } else {
                        // Already granted, so the row is only marked and redrawn.
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // This row exists only on API 30 and up, so the API 29 check inside always holds
                // when this code runs.
                if (input.get(position).equals(PERMISSION_NAMES[1])) {

                    if (checkPermissionBackground() != PackageManager.PERMISSION_GRANTED) {
                        if (getActivity() != null && isAdded()){
                            // Background location is requested only on API 29 (Q) and up, under a
                            // request code of its own.
                            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.Q){
                                Timber.d("checking permission %s",checkPermissionBackground());
                                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, Const.PERMISSION_BACKGROUND_REQUEST);}
                        }
                    } else {
                        inputPrem.set(position, true);
                        mAdapter.notifyDataSetChanged();

                    }
                }




                // For settings rows the matching dialog is shown and the row is marked at once,
                // whether or not the user goes on to change anything. The extra manufacturer
                // checks stop a title from opening another make's dialog. Only the first matching
                // branch of this chain runs.
                if (input.get(position).equals(getString(R.string.autostart))) {
                    dialogShowAutostart();
                    inputPrem.set(position, true);
                }
                else if (input.get(position).equals(getString(R.string.battery_opt))) {
                    dialogShowHuawei();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.app_battery_saver))) {
                    openAppBatterySaver();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.oppo_battery)) && isManufacturerOPPO()) {
                    showOppoPermissions();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.vivo_battery)) && isManufacturerVIVO()) {
                    showVivoBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.realme_battery_settings)) && isManufacturerREALME()) {
                    showRealmeBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(getString(R.string.moto_battery)) && isManufacturerMOTOROLA()) {
                    showMotorolaBatteryPermission();
                    inputPrem.set(position, true);
                } else if (input.get(position).equals(PERMISSION_NAMES[5])) {
                    dialogShowBattery();
                    inputPrem.set(position, true);
                }

                // Redraws the checkmarks. The start button is not re-evaluated here; that waits
                // for setPropperText on the next onStart or onResume.
                mAdapter.notifyDataSetChanged();
            }
        };
        // The adapter is given the same list objects that the click handler and
        // checkAllPermissions change, which is why each change is followed by
        // notifyDataSetChanged.
        mAdapter = new PermissionsAdapter(input, inputPrem, getContext(), listener);
        binding.permissionsList.setAdapter(mAdapter);
        // Records that the permission list has been shown at least once.
        if (!sharedPreferences.getBoolean("SET_PERMISSION", false)) {
            sharedPreferences.edit().putBoolean("SET_PERMISSION", true).apply();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both onStart and onResume recheck the runtime permissions, so grants made in the system
        // dialog or the settings page appear when the user comes back.
        checkAllPermissions();
        setPropperText();
    }

    private boolean isLGwithAPI23() {
        Build.MANUFACTURER.equalsIgnoreCase(LGE);
        return false;
    }

    /**
     * The button is disabled first so repeated taps cannot start the chain twice; failure paths
     * re-enable it, mostly through hideLoading. Without a connected account the user is sent to
     * DashboardMapActivity and this activity finishes. Otherwise monitoring restarts and, when
     * online, the chain begins: with the push token if it was never sent, or straight at
     * sendConfiguration.
     */
    public void onWelcomeButtonClick(View view) {
        binding.welcomeStartButton.setEnabled(false);
        if (!App.getInstance().isAccountConnected()) {
            Intent intent = new Intent(requireContext(), DashboardMapActivity.class);
            startActivity(intent);
            requireActivity().finish();
        } else {
            locationManager.restartMonitoring();
            if (networkStateManager.isConnected()) {
                showLoading();
                if (!sharedPreferences.getBoolean("GCM_ID_SENT", false)) {
                    sendGCMRegistrationID();
                } else {
                    // The argument is only logged; 9999 marks this entry point and 133 the one
                    // after the token upload.
                    sendConfiguration(9999);
                }
            } else {
                showErrorToast();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        checkAllPermissions();
        setPropperText();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only ever sets flags to true, never back to false. Rows are looked up by title, so the order
     * of input does not matter here.
     */
    private void checkAllPermissions() {

        if (checkPermission() == PackageManager.PERMISSION_GRANTED) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[0]), true);

            mAdapter.notifyDataSetChanged();
        }
        // Uses the same API 30 condition under which onCreateView added the background row, so the
        // indexOf result is a valid index.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        if (checkPermissionBackground() == PackageManager.PERMISSION_GRANTED) {
            inputPrem.set(input.indexOf(PERMISSION_NAMES[1]), true);

            mAdapter.notifyDataSetChanged();
        }}
    }

    /**
     * Shows the permissions-not-granted hint as a snackbar.
     */
    public void showHintViewClick(View view) {
        showSnackBar(getString(R.string.permissions_not_granted_hint));
    }

    /**
     * The OK button opens the autostart management screen, but only on XIAOMI or REDMI; on other
     * makes it just closes the dialog. A missing activity throws, and the exception is logged.
     */
    private void dialogShowAutostart() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.autostart))
                .setMessage(R.string.autostattext)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                    try {
                        if (Build.MANUFACTURER.equalsIgnoreCase(XIAOMI) || Build.MANUFACTURER.equalsIgnoreCase(REDMI)) {
                            Intent intent = new Intent();
                            intent.setComponent(
                                    new ComponentName("com.miui.securitycenter",
                                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            requireContext().startActivity(intent);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed dialogShowAutostart");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * HUAWEI devices go to the power-usage summary, other makes to the system battery-saver
     * settings. The broad catch also covers ActivityNotFoundException when the screen does not
     * resolve.
     */
    private void dialogShowBattery() {

        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.batteryOptimisation)
                .setMessage(Html.fromHtml(getString(R.string.batteryOptimisationText)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        if (Build.MANUFACTURER.equalsIgnoreCase(HUAWEI)) {
                            Intent intentBattery = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                            startActivity(intentBattery);
                        } else {

                            Intent intentBattery = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                            startActivity(intentBattery);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed dialogShowBattery");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();

                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Opens the startup-manager activity that onCreateView checked with canPerformIntent before
     * adding this row, chosen by the same API 28 split.
     */
    private void dialogShowHuawei() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.battery_opt))
                .setMessage(Html.fromHtml( getString(R.string.other_permissions_text_huaw)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {


                        Intent intent = new Intent()
                                .setComponent(new ComponentName("com.huawei.systemmanager",
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));


                        startActivity(intent);
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed miui permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();


    }

    /**
     * Returns true when at least one activity matches the intent under MATCH_DEFAULT_ONLY, so that
     * starting it would find a target. Rows that open vendor screens are only offered when this
     * holds.
     */
    public static boolean canPerformIntent(Context context, Intent intent) {
        PackageManager mgr = context.getPackageManager();
        List<ResolveInfo> list = mgr.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

    /**
     * Sends the config-finished alert for the device. It is called from the delayed thread in
     * finishConfigAlarm, and the result is observed on the main thread. On a network error,
     * onErrorReturn shows the error, re-enables the button and passes a substitute response on to
     * the success handler. Only a SUCCESS status sets config_was_alarmed and moves on to
     * finishRegistration; any other status just hides the progress.
     */
    public void sendAlertParents(Alert alert) {
        endpointService.alertParents(configurationManager.getDeviceId(), alert.getCreateTime(), alert.getType(), alert.getValue(), String.valueOf(alert.getAlertSMSstat()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    AlertResponse alertResponse = new AlertResponse("alert  error ");
                    Timber.e(e, "alert  error ");
                    hideLoading();
                    showErrorToast();
                    binding.welcomeStartButton.setEnabled(true);
                    return alertResponse;
                })
                .subscribe(response -> {
                    Timber.d("alert: %s", response.getStatus());

                    if ("SUCCESS".equals(response.getStatus())) {
                        // The flag is written before finishRegistration, so a later run of
                        // finishConfigAlarm skips the alert and goes straight to
                        // finishRegistration.
                        sharedPreferences.edit().putBoolean("config_was_alarmed", true).apply();
                        AppAnalytics.send(requireContext(), "ctm_koniec_rejestracji");
                        finishRegistration();
                    } else {
                        hideLoading();
                    }

                }, (Throwable e) -> {
                    Timber.e(e, "alert error");
                    hideLoading();
                    showErrorToast();
                    binding.welcomeStartButton.setEnabled(true);
                });
    }

    /**
     * Opens the top-level system settings; the dialog text describes the option to look for. Only
     * ActivityNotFoundException is caught.
     */
    private void showVivoBatteryPermission() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.vivo_battery))
                .setMessage(Html.fromHtml(getString(R.string.vivo_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        // With FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, an existing settings task may
                        // be reset instead of resumed at a deeper screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e, "Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * Opens this app's details page, using a package URI built from the activity's package name.
     */
    private void showOppoPermissions() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.oppo_battery))
                .setMessage(Html.fromHtml(getString(R.string.oppo_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {


                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                        intent.setData(uri);


                        startActivity(intent);
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed oppo permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();

                })
                .show();
    }

    /**
     * Same pattern as the other general-settings dialogs: the top-level settings screen opens, and
     * only ActivityNotFoundException is caught.
     */
    private void showRealmeBatteryPermission() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.realme_battery_settings))
                .setMessage(Html.fromHtml(getString(R.string.realme_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e, "Activity not found");

                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Same general-settings pattern, with the title and text for the MOTOROLA row.
     */
    private void showMotorolaBatteryPermission() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.moto_battery))
                .setMessage(Html.fromHtml(getString(R.string.moto_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e, "Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void showMiuiPermissions() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.miuiPermissions))
                .setMessage(Html.fromHtml(getString(R.string.other_permissions_text)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {


                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed miui permissions");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private boolean isManufacturerVIVO() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(VIVO);
    }

    private boolean isManufacturerOPPO() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(OPPO);
    }

    private boolean isManufacturerREALME() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(REALME);
    }

    private boolean isManufacturerMOTOROLA() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(MOTOROLA);
    }

    /**
     * Unlike the other make checks, this one accepts REDMI as well as XIAOMI.
     */
    private boolean isManufacturerXIAOMI() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(XIAOMI) || manufacturer.equalsIgnoreCase(REDMI);
    }

    /**
     * Uploads the configuration once: if config_was_initially_send is already true, it goes
     * straight to sendVehicleData. When the manager has no configuration, no request is made.
     */
    private void sendConfiguration(int togetConfig) {

        Timber.i("Send configuration %s", togetConfig);
        if (!sharedPreferences.getBoolean("config_was_initially_send", false)) {

            // The upload is stamped with the current time, formatted by the injected parser.
            DateTime dateTime = new DateTime();
            String confTime = parser.print(dateTime);
            configurationManager.setName(sharedPreferences.getString("Name", "null"));
            if (configurationManager != null && configurationManager.getConfiguration() != null) {
                // The configuration is marked dirty before the request and cleared only on
                // SUCCESS.
                configurationManager.setDirty(true);
                endpointService.setConfiguration(configurationManager.getDeviceId(), confTime, configurationManager.getConfiguration())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            switch (response.getStatus()) {
                                // SUCCESS sets the sent and end_config flags and continues the
                                // chain. Every other status ends it with the button re-enabled,
                                // and NO_LICENSE also notifies the license manager.
                                case "SUCCESS":
                                    Timber.d("Response: %s", response.getStatus());
                                    sharedPreferences.edit().putBoolean("config_was_initially_send", true).apply();
                                    configurationManager.setDirty(false);
                                    sharedPreferences.edit().putBoolean("end_config", true).apply();
                                    sendVehicleData();
                                    break;
                                case "NO_LICENSE":
                                    licenseManager.noLicense();
                                    hideLoading();
                                    binding.welcomeStartButton.setEnabled(true);
                                    break;
                                case "DEVICE_NOT_REGISTERED":
                                    hideLoading();
                                    binding.welcomeStartButton.setEnabled(true);
                                    break;
                                case "ACCOUNT_NOT_VERIFIED":
                                    hideLoading();
                                    binding.welcomeStartButton.setEnabled(true);
                                    break;
                                default:
                                    Timber.d("Unknown");
                                    hideLoading();
                                    binding.welcomeStartButton.setEnabled(true);
                                    break;
                            }
                        }, (Throwable e) -> {
                            Timber.e(e, "set Configuration error");
                            hideLoading();
                            showErrorToast();
                            binding.welcomeStartButton.setEnabled(true);
                        });
            }
        } else {
            sendVehicleData();
        }
    }

    /**
     * Gets the push token from Firebase and uploads it with the device id. The upload's subscriber
     * has no observeOn, so its callbacks run on an io thread, and the UI is only touched through
     * helpers that post to the main thread.
     */
    private void sendGCMRegistrationID() {
        showLoading();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Timber.w("getInstanceId failed%s", task.getException());
                hideLoading();
                showErrorToastGCM();
                binding.welcomeStartButton.setEnabled(true);
                return;
            }
            // Get new Instance ID token
            String token = task.getResult();
            Timber.d("GCM TOKEN %s", token);

            Map<String, String> map = new HashMap<>();
            map.clear();
            map.put("deviceId", configurationManager.getDeviceId());
            map.put("registrationId", token);
            Timber.i("Posting GCM id: %s", map.get("registrationId"));

            // A null token or a lost connection ends the chain here with the push error toast;
            // hideLoading re-enables the button.
            if (token != null && networkStateManager.isConnected()) {

                Timber.i("Sent GCM id successfully");
                // Copies a pending GCM_TEMP value into REGISTER_ID, with the string "null" serving
                // as the marker for no stored value.
                if (!sharedPreferences.getString("GCM_TEMP", "null").equals("null")) {
                    sharedPreferences.edit().putString("REGISTER_ID", sharedPreferences.getString("GCM_TEMP", "null")).apply();
                }
                // The sent flags are written only in the SUCCESS case below, so a later tap sends
                // the token again if this request fails.
                endpointService.setGCMRegistrationId(configurationManager.getDeviceId(), token)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            switch (response.getStatus()) {
                                case "SUCCESS":
                                    Timber.i("Sent GCM id successfully");
                                    if (!sharedPreferences.getString("GCM_TEMP", "null").equals("null")) {
                                        sharedPreferences.edit().putString("REGISTER_ID", sharedPreferences.getString("GCM_TEMP", "null")).apply();
                                    }
                                    // GCM_ID_SENT makes later taps skip the token step;
                                    // fcm_token_sent keeps the exact token that was uploaded.
                                    sharedPreferences.edit().putBoolean("GCM_ID_SENT", true).apply();
                                    sharedPreferences.edit().putString("fcm_token_sent", token).apply();
                                    // Continues with the configuration step from the io thread.
                                    // sendConfiguration observes its own result on the main
                                    // thread.
                                    sendConfiguration(133);

                                    break;
                                case "DEVICE_NOT_REGISTERED":
                                    hideLoading();
                                    showErrorToastGCM();
                                    break;
                                default:
                                    Timber.i("Sending GCM id error: %s", response.getStatus());
                                    hideLoading();
                                    break;
                            }

                        }, (Throwable e) -> {

                            Timber.e(e, "setGCMRegistrationId  error");
                            hideLoading();
                            showErrorToastGCM();

                        });
            } else {
                Timber.d("setGCMRegistrationId  error");
                hideLoading();
                showErrorToastGCM();
            }
        });
    }


    /**
     * A one-item Observable subscribed on the main thread moves the toast there, so callers on io
     * or timer threads can use it. The catch logs failures such as the fragment no longer being
     * attached.
     */
    private void showErrorToast() {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(integer -> {
                    try {
                        Toast.makeText(getActivity(), R.string.error_unknow_network_error,
                                Toast.LENGTH_SHORT).show();
                        binding.welcomeStartButton.setEnabled(true);
                    } catch (Exception e) {
                        Timber.e(e, "error");
                    }
                });
    }

    /**
     * Uses the same main-thread step as showErrorToast; it shows the progress bar and disables the
     * start button.
     */
    private void showLoading() {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(integer -> {
                    try {
                        binding.permissionsProgress.setVisibility(View.VISIBLE);
                        binding.welcomeStartButton.setEnabled(false);
                    } catch (Exception e) {
                        Timber.e(e, "error");
                    }
                });
    }

    /**
     * Also re-enables the start button, which is how most failure paths in the chain restore it.
     */
    private void hideLoading() {
        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(integer -> {
                    binding.permissionsProgress.setVisibility(View.GONE);
                    binding.welcomeStartButton.setEnabled(true);
                });
    }

    /**
     * Enables the start button once every row is marked, except rows titled R.string.dnd or
     * PERMISSION_NAMES[3], which may stay unmarked. It returns at the first other unmarked row,
     * and it never disables the button or shows the hint again. Example: rows [device info=true,
     * battery=false] return at index 1 and leave the button unchanged; once battery is true, the
     * button turns active and the hint hides.
     */
    private void setPropperText() {
        if (inputPrem != null && input != null) {

            if (input.size() == inputPrem.size()) {
                int length = inputPrem.size();
                for (int i = 0; i < length; i++) {

                    if (inputPrem.get(i).equals(false)) {
                        if (!input.get(i).equals(getString(R.string.dnd)) && !input.get(i).equals(PERMISSION_NAMES[3])) {
                            return;
                        }
                    }

                }

            }
            binding.welcomeStartButton.setEnabled(true);
            binding.welcomeHintButton.setVisibility(View.GONE);
            binding.welcomeStartButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_background_active));
        }

    }

    private boolean hasPermission() {
        return configurationManager.isUsageStatsPermissionOn();
    }

    private void showErrorToastGCM() {

        Observable.just(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(integer -> {
                    try {
                        Toast.makeText(getActivity(), R.string.hint_error,
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Timber.e(e, "error");
                    }
                });


    }

    /**
     * The alert is sent only once. If config_was_alarmed is already set, the method goes straight
     * to finishRegistration. Otherwise, after a 3-second delay on a new thread, it builds a
     * DEVICE_AC_CONFIG_FINISHED alert with the event's invitation code and the current time.
     */
    @SuppressLint("CheckResult")
    public void finishConfigAlarm(ConfigurationFinishedEvent event) {
        if (!sharedPreferences.getBoolean("config_was_alarmed", false)) {

            Timber.d("start config finished alarm sent");
            Observable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .delay(3, TimeUnit.SECONDS)
                    .subscribe(integer -> {

                                Timber.i("Event: %s", event);
                                Timber.d("config finished alarm sent");

                                DateTime dateTime = new DateTime();
                                String createTime = dateTimeFormatter.print(dateTime);

                                Alert alert = new Alert("DEVICE_AC_CONFIG_FINISHED", event.getInvitationCode(), createTime);
                                sendAlertParents(alert);
                            },
                            (Throwable e) -> {
                                Timber.e(e, "error alert sending config finished");
                                hideLoading();
                                showErrorToast();
                                binding.welcomeStartButton.setEnabled(true);
                            });
        } else {
            finishRegistration();
        }
    }

    /**
     * Vehicle data is sent only while temp_vehicle_info exists, and the key is removed on SUCCESS
     * so a retry skips this upload. Both the skip path and success end in finishConfigAlarm with
     * the stored invitation code, which defaults to "0".
     */
    private void sendVehicleData() {

        if (sharedPreferences.contains("temp_vehicle_info")) {
            Map<String, Object> optionalData = new HashMap<>();
            optionalData.put("configurationVehicleElement", configurationManager.getConfigurationVehicleElement());
            endpointService.setConfigurationElements(optionalData, configurationManager.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(alertResponse -> {
                        Timber.d(alertResponse.getStatus());
                        if (alertResponse.getStatus().equals("SUCCESS")) {
                            sharedPreferences.edit().remove("temp_vehicle_info").apply();
                            finishConfigAlarm(new ConfigurationFinishedEvent(sharedPreferences.getString("invitation_code", "0")));
                        } else {
                            hideLoading();
                            binding.welcomeStartButton.setEnabled(true);
                        }

                    }, e -> {
                        hideLoading();
                        binding.welcomeStartButton.setEnabled(true);

                        Timber.e(e);
                    });
        } else {
            finishConfigAlarm(new ConfigurationFinishedEvent(sharedPreferences.getString("invitation_code", "0")));
        }
    }

    /**
     * Without an available license and before the alert flag is set, a license is fetched. On
     * SUCCESS it is saved and the method calls itself, which takes the final branch once the saved
     * license counts as available; otherwise a snackbar reports that there is no license.
     */
    @SuppressLint("CheckResult")
    private void finishRegistration() {
        AppAnalytics.send(requireContext(), "ctm_reg_perm_granted");
        if (!licenseManager.isLicenseAvailable() && !sharedPreferences.getBoolean("config_was_alarmed", false)) {
            showLoading();
            endpointService.getValidLicense(configurationManager.getDeviceId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(e -> {
                        GetValidLicenseResponse getValidLicenseResponse = new GetValidLicenseResponse("GetValidLicenseResponse  error ");
                        Timber.e(e, "GetValidLicenseResponse  error ");
                        hideLoading();
                        showErrorToast();
                        binding.welcomeStartButton.setEnabled(true);
                        return getValidLicenseResponse;
                    })
                    .subscribe(response -> {
                        Timber.d("GetValidLicenseResponse: %s", response.getStatus());

                        switch (response.getStatus()) {
                            case "SUCCESS":

                                licenseManager.saveLicense(response.getLicense());
                                hideLoading();
                                if (licenseManager.isLicenseAvailable()) {
                                    finishRegistration();
                                } else {
                                    showSnackBar(getResources().getString(R.string.no_license_registration));
                                }
                                break;
                            case "NO_LICENSE":
                                hideLoading();
                                binding.welcomeStartButton.setEnabled(true);
                                showSnackBar(getResources().getString(R.string.no_license_registration));
                                break;
                        }

                    }, (Throwable e) -> {
                        hideLoading();
                        showErrorToast();
                        binding.welcomeStartButton.setEnabled(true);
                        Timber.e(e, "alert error");
                    });
        } else {
            // The final branch marks the user logged in with APP_STATUS 2, stores a new PIN, then
            // replaces this activity with HomeActivity.
            SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
            sharedPreferencesEdit.putBoolean("log_state", true);
            sharedPreferencesEdit.putInt("APP_STATUS", 2);
            // A random PIN from 0 to 9999, zero-padded to four digits: nextInt returning 42 is
            // stored as "0042". Locale.US keeps the digits ASCII.
            sharedPreferencesEdit.putString("pin", String.format(Locale.US, "%04d", new SecureRandom().nextInt(10000)));
            sharedPreferencesEdit.apply();

            startActivity(new Intent(getActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    private boolean wasOnMainScreenAlerady() {
        return sharedPreferences.getBoolean("WAS_ON_MAIN_SCREEN", false);
    }

    private void checkAndSendStatsForFirstTime() {
    }


    /**
     * Opens a vendor screen for battery restrictions on hidden apps, passing this app's package
     * name and label as extras. Only ActivityNotFoundException is caught.
     */
    private void openAppBatterySaver() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.app_battery_saver))
                .setMessage(getString(R.string.app_battery_saver_text))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {


                    try {
                        Intent batterySaverIntent = new Intent();
                        batterySaverIntent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                        batterySaverIntent.putExtra("package_name", requireActivity().getPackageName());
                        batterySaverIntent.putExtra("package_label", getText(R.string.app_name));
                        startActivity(batterySaverIntent);
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e, "Activity not found");
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();

    }

    private void scrollDownMainView() {
        binding.scrollViewPermissions.fullScroll(View.FOCUS_DOWN);
    }

}
