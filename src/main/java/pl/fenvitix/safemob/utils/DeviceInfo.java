package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.os.Build;

import java.util.Calendar;

public class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * The runtime permissions the app needs on this SDK level; only Android 10 (Q) lists
     * background location among them.
     */
    public static String[] getPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Const.PERMISSIONS_TO_CHECK_T;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Const.PERMISSIONS_TO_CHECK_R;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Const.PERMISSIONS_TO_CHECK_Q;
        }
        return Const.PERMISSIONS_TO_CHECK;
    }

    /**
     * Today's day of the week, Sunday being 0.
     */
    public static int todayInt() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }
}
