/*
 * Static helpers for device identity, location-sharing state, battery status and QR images.
 * Location sharing involves three pieces: a preference that showLocationSharingDialog flips, the
 * start or stop events it posts, and the sticky event that BackgroundLocationService holds while
 * running, which isLocationSharingServiceRunning reads. The preference can be on while that
 * service is not running.
 */
package pl.fenvitix.safemob.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.models.BatteryStatus;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.DialogInfoMultilineBinding;
import pl.fenvitix.safemob.events.BackgroundLocationServiceRunningEvent;
import pl.fenvitix.safemob.events.StartBackgroundLocationServiceEvent;
import pl.fenvitix.safemob.events.StopBackgroundLocationServiceEvent;

/**
 * Static helpers shared by the screens, services and the data layer.
 */
public class Utils {

    /**
     * The id stored under the "deviceId" preference (ConfigurationManager.replaceDeviceId writes
     * it) wins over the device's own ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        // Opens the data layer's Const.PREF_NAME file by name, so this works from any Context
        // without injection.
        String deviceId = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE).getString("deviceId", null);
        if (deviceId != null) {
            return deviceId;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isLocationSharingEnabled(SharedPreferences sharedPreferences) {
        // The imported Const is the data-layer one, and it shadows this package's Const. App
        // constants such as PREFS_LOCATION_SHARING are therefore written with the full name. The
        // default of false means a preference that was never set counts as off.
        return sharedPreferences.getBoolean(pl.fenvitix.safemob.utils.Const.PREFS_LOCATION_SHARING, false);
    }

    /**
     * The tracking service keeps a sticky BackgroundLocationServiceRunningEvent while it runs.
     */
    public static boolean isLocationSharingServiceRunning(EventBus eventBus) {
        // getStickyEvent returns null before the event is first posted and again once the
        // service's onDestroy removes it.
        return eventBus.getStickyEvent(BackgroundLocationServiceRunningEvent.class) != null;
    }

    public static boolean isLocationEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public static boolean isLocationPermissionGranted(Context context) {
        // Only fine location is checked. Coarse-only permission and no permission both return
        // false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns location sharing on or off: the preference, then the event that starts or stops the
     * tracking service, then onChanged. With location off it asks to turn it on instead.
     */
    public static void showLocationSharingDialog(Activity activity, SharedPreferences sharedPreferences, EventBus eventBus, View.OnClickListener onChanged) {
        if (!isLocationEnabled(activity)) {
            showEnableLocationDialog(activity);
            return;
        }
        // Read once when the dialog opens. The button lambda uses this captured value, so pressing
        // it always writes the opposite of the state the dialog showed.
        boolean enabled = isLocationSharingEnabled(sharedPreferences);
        DialogInfoMultilineBinding binding = DialogInfoMultilineBinding.inflate(activity.getLayoutInflater());
        binding.infoDialogTitle.setText(R.string.location_sharing_notif);
        binding.image.setImageResource(enabled ? R.drawable.baseline_location_on_24 : R.drawable.baseline_location_off_24);
        binding.messageLine1.setText(enabled ? R.string.location_sharing_is_active : R.string.location_sharing_is_inactive);
        // The second message line is shown only while sharing is off.
        if (!enabled) {
            binding.messageLine2.setText(R.string.back_location_desc);
            binding.messageLine2.setVisibility(View.VISIBLE);
        }
        new AlertDialog.Builder(activity, R.style.Dialog_Alert)
                .setView(binding.getRoot())
                .setPositiveButton(enabled ? R.string.turn_off : R.string.turn_on, (dialog, which) -> {
                    // apply updates the in-memory preferences immediately, so readers of this
                    // SharedPreferences see the new value before the disk write finishes,
                    // including handlers of the event posted next.
                    sharedPreferences.edit().putBoolean(pl.fenvitix.safemob.utils.Const.PREFS_LOCATION_SHARING, !enabled).apply();
                    eventBus.post(enabled ? new StopBackgroundLocationServiceEvent() : new StartBackgroundLocationServiceEvent());
                    // onChanged receives the dialog's root view, not the button that was pressed.
                    onChanged.onClick(binding.getRoot());
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showEnableLocationDialog(Activity activity) {
        // Only opens the system location settings. Sharing is not changed here, so
        // showLocationSharingDialog has to be opened again once location is on.
        new AlertDialog.Builder(activity, R.style.Dialog_Alert)
                .setTitle(R.string.location_off_title)
                .setMessage(R.string.location_off_desc)
                .setPositiveButton(R.string.next, (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Level in percent from the last battery broadcast; 0 and not charging when there is none.
     */
    public static BatteryStatus getBatteryStatus(Context context) {
        // With a null receiver, nothing is registered. The call just returns the last sticky
        // ACTION_BATTERY_CHANGED broadcast, or null if there has been none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryStatus();
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // BATTERY_STATUS_FULL counts as charging too.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // Example: level 45 on a scale of 50 gives 90.0 percent. A scale of 0 or less yields 0.0
        // instead of dividing by zero.
        return new BatteryStatus(scale > 0 ? level * 100.0 / scale : 0.0, charging);
    }

    public static Bitmap encodeAsQRCodeBitmap(String text, int width, int height) throws WriterException {
        // Encoding errors propagate to the caller as WriterException. The matrix is requested at
        // the target size and read below over exactly width by height cells.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // Pixels are stored row by row: with width 3, the cell at x 1, y 2 lands at index 2 × 3 +
        // 1 = 7.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
