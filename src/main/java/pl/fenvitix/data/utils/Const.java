/*
 * Central set of string, int and Integer constants shared across the program: lookup keys, intent
 * action and package strings, JSON fragments and numeric limits. The class has no methods or
 * state, only public static finals. The String and int values are compile-time constants, so the
 * compiler copies them into each class that uses them. Changing one means recompiling every user.
 * Many values are plain keys matched by exact, case-sensitive text, so editing a value breaks any
 * lookup of data stored under the old text.
 */
package pl.fenvitix.data.utils;

public class Const {

    public static final String ALL = "all";
    /**
     * Package name of the platform's Settings app, used to recognise that app by package.
     */
    public static final String ANDROID_SETTINGS = "com.android.settings";
    public static final String APPS_TO_REMOVE = "APPS_TO_REMOVE";
    public static final String APP_NAME = "Car GPS Tracker";
    public static final String APP_TYPE = "CAR_TRACKER";
    public static final String BLOCKED_APPS_VPN = "blocked_apps_vpn";
    public static final String BROWSER = "BROWSER";
    /**
     * Boxed Integer rather than int, so it is not a compile-time constant. Compare it with equals
     * or unbox it; == against another Integer compares references.
     */
    public static final Integer TIME_AGGREGATION_STATS = 60;
    public static final String CONFIGURATION_KEY = "configuration_key";
    public static final String DATA = "data";
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";
    public static final String DOMAINS_TYPES = "domainsTypes";
    public static final String EXCEEDED = "TYPE_LIMIT_EXC";
    /**
     * Custom action string in the app's own namespace. Any sender and receiver must use this exact
     * text to match.
     */
    public static final String FINISHING_ACTION = "pl.fenvitix.finish_wizard";
    public static final String FREEMIUM = "freemium";
    public static final int INTERVAL_MAX = 3600;
    public static final String IS_PROTECTED = "IS_PROTECTED";
    public static final String KEEP_ALIVE_PERMISSIONS = "KEEP_ALIVE_PERMISSIONS";
    /**
     * Accessibility Service
     */
    public static final String LAST_ACCESSIBILITY_SERVICES_CHECK = "accessibility_services_check";
    /**
     * Separate from LAST_TIME_NO_ACCESSIBILITY_FOUND below, whose value only adds a time suffix.
     * The two keys are kept distinct on purpose, so do not merge them.
     */
    public static final String LAST_LOCATION_SERVICES_CHECK = "location_services_check";
    public static final String LAST_TIME_LOCALIZATION_SENT = "last_time_localization_sent";
    public static final String LOCATION_DIALOG_STATE = "location_dialog_state";
    public static final String LOW_BATT_KEY = "low_batt_key";
    public static final String MIUI_HOME = "com.miui.home";
    public static final String MIUI_SETTINGS_PACKAGE = "com.miui.securitycenter";
    public static final String MY_PACKAGE = "com.calmean.parental.auto";
    public static final String OLD_PACKAGE = "OLD_PACKAGE";
    public static final String PARENTAL_BLOCK_RUNNING = "parentalBlockRunning";
    public static final String PARENT_APP_PACKAGE = "com.calmean.control";
    public static final String PARSER_INFO = "PARSER_INFO_REMOTE";
    public static final String PERMISSIONS_KEY = "PERMISSIONS";
    public static final String PIN_TIMEOUT = "pin_timeout";
    public static final String PREFS_CONFIG_FINISH_ALARM = "config_was_alarmed";
    public static final String PREFS_GET_GROUPS_LIST = "GET_GROUPS_LIST";
    public static final String PROVIDERS_CHANGED_STATE = "providers_changed_state";
    public static final String REMOVED_PROTECTION_ALERTS = "removed_protection_alerts";
    public static final String RESET_APPS = "RESET_APPS";
    public static final String RESTART_ACCESSIBILITY_SERVICE = "RESTART_ACCESSIBILITY_SERVICE";
    public static final String SEND_NOTIFICATION = "sendNotification";
    public static final String SHOW_RELEASE_LOGS = "show_release_logs";
    public static final String STATS_CALL = "call";
    public static final String STATS_SMS = "sms";
    public static final String STATS_WWW = "www";
    public static final String TEMP_PNAME = "temp_name";
    public static final String TEMP_VEHICLE_INFO = "temp_vehicle_info";
    public static final String TEST_DEVICES = "test_devices";
    public static final String ULTRA_POWER_SAVER = "Ultra oszczędzanie";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    public static final String YT_BAN_WORDLIST = "yt_ban_wordlist";
    /**
     * Text of a JSON array with no elements. It serves as a ready default wherever a JSON list is
     * expected but nothing is stored yet.
     */
    public static final String EMPTY_JSON_ARRAY = "[]";
    public static final String FIRST_TIME_PROTECTION = "firstTimeProtection";
    public static final String NAME = "name";
    public static final String SENDING_QUEUE = "SENDING_APP_QUEUE";
    public static final String SEND_VIBRATION_INFO = "SEND_VIBRATION_INFO";
    public static final String SYSTEM = "SYSTEM";
    public static final String TEMP_APPS = "TEMP_APPS";
    public static final String VALUES = "values";
    /**
     * Ends with an empty token query parameter, so the caller must append the token string to form
     * the complete socket address.
     */
    public static final String WEBSOCKET_URI_PROD = "wss://chat.example/ws/websocket?token=";

    public static final String LAST_LOCATION_TIME = "LAST_LOCATION_TIME";

    /**
     * Another boxed Integer; its value of zero means any check of a count against it treats a
     * single item as already over the limit.
     */
    public static final Integer MAX_TEMP_APP = 0;

    public static final String ENDING_LIMIT_PERIOD = "ENDING_LIMIT_PERIOD";

    public static final String ENDING_LIMIT_PERIOD_5 = "ENDING_LIMIT_PERIOD_5";

    public static final String ICONS_ALREADY_SENT = "ICONS_ALREADY_SENT";

    public static final String PREF_NAME = "preferences";

    public static final String IS_DIRTY = "is_dirty";

    public static final String CONFIG_FINISHED = "finished_config";

    public static final String Prefs_FinishedConfigSent = "config_was_initially_send";

    public static final String NOT_EXIST = "NOT_EXIST";

    public static final String ERROR = "ERROR";

    public static final String RECENT_APPS_BLOCK = "RECENT_APPS_BLOCK";

    public static final String CURRENT_VERSION = "CURRENT_VERSION";

    public static final String IS_IN_FOREGROUND = "isInForeground";

    public static final String MULTI_WINDOW = "isInMultiWindow";

    public static final String LAST_TIME_NO_ACCESSIBILITY_FOUND = "accessibility_services_check_time";

    public static final String SCREEN_ON_STATE = "SCREEN_ON_STATE";

    public static final String WAS_ON_MAIN_SCREEN = "WAS_ON_MAIN_SCREEN";

    public static final String UNSUPPORTED_BROWSERS = "UNSUPPORTED_BROWSERS";

    public static final String PIN_KEY = "pin";

    /**
     * Differs from NAME only by the capital letter. Lookups are case-sensitive, so the two
     * constants name different keys.
     */
    public static final String PNAME = "Name";

    public static final String SAFE_WEBSITE = "SAFE_WEBSITE";

    public static final String RINGER = "RINGER";

    public static final String WAS_IN_PERMISSIONS = "WAS_IN_PERMISSION";

    public static final String UPLOAD_LOCATIONS_WORKER = "UPLOAD_LOCATIONS_WORKER";

    /**
     * Permission access types
     */
    public static final int ACCESS_TYPE_FALSE = 0;
    public static final int ACCESS_TYPE_TRUE = 1;
    /**
     * Together with the two values above this gives three states, not a true/false pair. Code that
     * switches on these ints must handle the group case as well.
     */
    public static final int ACCESS_TYPE_GROUP = 2;

}
