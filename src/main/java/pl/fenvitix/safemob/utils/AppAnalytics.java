/*
 * Sends named usage events to Firebase Analytics. The event names are kept here as string
 * constants, and send logs one of them with a small bundle that repeats the name as the item name
 * and marks the content type as text.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppAnalytics {

    public static final String FA_NOTIF_FREEMIUM_SUMMARY = "notif_freemium_summary";

    //REGISTER
    public static final String FA_REG_OPEN_APP            = "ctm_reg_first_screen_open";
    public static final String FA_REG_PERM_SCREEN_OPEN    = "ctm_reg_perm_screen_open";
    public static final String FA_REG_INPUT_SCREEN        = "ctm_reg_input_screen_open";
    public static final String FA_REG_QR_SCREEN_OPEN      = "ctm_reg_qr_screen_open";

    public static final String FA_REG_NEXT_CTM            = "ctm_reg_next_ctm";
    public static final String FA_REG_NEXT_CC             = "ctm_reg_next_cc";
    public static final String FA_REG_PUSH_RECEIVED       = "ctm_reg_push_received";
    public static final String FA_REG_PERM_GRANTED        = "ctm_reg_perm_granted";
    public static final String FA_REG_DOWNLOAD_TOKEN      = "ctm_reg_download_token";
    public static final String FA_REG_REPEAT_CHECK        = "ctm_reg_repeat_check";
    public static final String FA_REG_SHOW_QR             = "ctm_reg_show_qr";
    public static final String FA_OPEN_DASHBOARD          = "ctm_open_dashboard";
    public static final String FA_OPEN_DASHBOARD_MAP      = "ctm_open_dashboard_map";
    public static final String FA_PROFILE_IMAGE_CLICK     = "ctm_profile_image_click";

    public static final String CTM_ADDED                  = "ctm_koniec_rejestracji";

    /**
     * A null context makes the call do nothing and log no event. Otherwise the event name is both
     * the logged event's name and its ITEM_NAME parameter: send(ctx, FA_OPEN_DASHBOARD) logs
     * ctm_open_dashboard with item_name ctm_open_dashboard and content_type text.
     */
    public static void send(Context context, String eventName) {
        if (context != null) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");

            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }
}
