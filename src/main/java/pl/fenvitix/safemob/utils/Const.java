/*
 * Holds app-wide constants. These cover server endpoint addresses, string keys for stored values
 * and tokens, status codes, and request codes for permission prompts. They also cover lists of
 * runtime permissions and hardware features, grouped by suffix, for the code that checks them.
 */
package pl.fenvitix.safemob.utils;

import android.Manifest;
import android.content.pm.PackageManager;

public class Const {

    public static final String ENDPOINT_URL = "https://apictm.exampleapp.example:443/t/exampleapp.example";

    public static final String ALLOW_REMOTE_LOGS = "allow_remote_logs";
    public static final String LOG_STATE_KEY = "log_state";
    public static final String LOGIN = "login";
    public static final String EMPTY_JSON_OBJECT = "{}";
    public static final String CONFIGURATIONS = "conifgurations";
    /**
     * Lookups go by each string value, not the constant's name, so the two need not match. Editing
     * a value breaks reads of anything already saved under the old string.
     */
    public static final String LAST_GET_CONFIG_FROM_DASHBOARD = "LAST_GET_CONFIG_FROM_DASHBORD";
    public static final String BLOCKED_BY_PARENT = "BLOCKED_BY_PARENT";
    public static final String APP_STATUS = "APP_STATUS";
    public static final String KEEP_ALIVE_PERMISSIONS = "KEEP_ALIVE_PERMISSIONS";
    public static final String PREFS_UPDATED_IMAGE_UUID = "update_image_uuid_";
    public static final String PREFS_IS_FREEMIUM = "prefs_is_freemium";
    public static final String PREFS_PROFILE_IMAGE = "profile_image_";
    public static final String PREFS_LOCATION_SHARING = "prefs_location_sharing";
    public static final String PREFS_IS_MAP_TYPE_NORMAL = "map_type_normal";
    public static final String PREFS_IS_AUTO_DATA = "prefs_is_auto_data";

    public static final String RADIUS = "%RADIUS";
    public static final float MAPZOOM = 14f;

    public static final String LICENSE = "LICENSE";
    public static final String REG_ID = "REGISTER_ID";
    public static final String TRIAL_SET = "TRIAL_SET";
    public static final String PROFILE_UPDATE_FLAG = "picture_update_flag";
    public static final String INIT_SEND_CONFIG = "configSendInitialy";
    public static final String UTM_SOURCE = "utm_source";
    public static final String REFERRER = "&referrer";

    /**
     * Built at class load from UTM_SOURCE plus "=", so changing UTM_SOURCE's value also changes
     * the first parameter name in this default string.
     */
    public static final String DEFAULT_UTM = UTM_SOURCE+"="+"ExampleApp&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name utm_source=test&utm_medium=test_medium&utm_term=test_term&utm_content=test_content&utm_campaign=test_name";
    public static final String INVITATION_CODE = "invitation_code";

    public static final String GCM_ID_SENT = "GCM_ID_SENT";

    public static final String ONE_TIME_LOGOUT = "one_time_logout";

    public static final String REFRESH_TOKEN_KEY = "refresh_token";

    public static final String TEMP_DONT_SEND_IDS = "TEMP_DONT_SEND_IDS";

    public static final String PROD_TOKEN_SERVER_URL = "https://apictm.exampleapp.example:443/token";
    /**
     * Ends with the query name and an equals sign, so a file UUID is concatenated directly onto it
     * to form the request address.
     */
    public static final String GET_IMAGE_URL = "https://apicc.exampleapp.example:443/t/exampleapp.example/parctrl/1.0.0/getProfileImage?fileUuid=";
    /**
     * Status codes are plain ints 0 to 3 and then 6, with nothing defined for 4 or 5. Comparisons
     * should therefore use these constants rather than a numeric range.
     */
    public static final int NONE_STATUS      = 0;
    public static final int UNKNOWN_STATUS   = 1;
    public static final int CHILD_STATUS     = 2;
    public static final int NO_TOKEN         = 3;
    public static final int BACK_STATUS      = 6;
    public static final String TOKEN_KEY      = "token";
    public static final String GOOGLE_TOKEN_KEY = "google_token";
    public static final String CC_TOKEN_KEY   = "cc_token";
    public static final String PICKED_DATE_KEY= "pickedDate";
    public static final String IS_APP_UPDATE_CHECK = "isAppUpdateCheck";

    public static final String UPDATE_DATE = "updateDate";
    public static final String REMOTE_LOG_END_DATE = "REMOTE_LOG_END_DATE";
    /**
     * The two request codes differ by one so their results can be told apart. Both stay under
     * 65536, which AndroidX FragmentActivity requires of permission request codes.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 45642;
    public static final int PERMISSION_BACKGROUND_REQUEST = 45643;
    /**
     * Of the four permission lists, only the _Q one adds ACCESS_BACKGROUND_LOCATION; the others
     * ask for fine location alone.
     */
    public static final String[] PERMISSIONS_TO_CHECK_T = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String NOTIFICATION_UNIQUE_DEVICE_CODE = "NOTIFICATION_UNIQUE_DEVICE_CODE";
    /**
     * The feature lists contain repeats, such as FEATURE_LOCATION and FEATURE_CAMERA_ANY twice
     * each. Any code that walks them by index therefore relies on this exact order and length,
     * repeats included.
     */
    public static final String[] FEATURES_TO_CHECK_T = {
            PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_CAMERA_ANY,
            PackageManager.FEATURE_CAMERA_ANY
    };
    public static final String[] PERMISSIONS_TO_CHECK_R = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] FEATURES_TO_CHECK_R = {
            PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_CAMERA_ANY,
            PackageManager.FEATURE_CAMERA_ANY
    };

    public static final String[] PERMISSIONS_TO_CHECK_Q = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };
    /**
     * This list has six entries against five in the other feature lists, because
     * FEATURE_LOCATION_GPS also appears twice here.
     */
    public static final String[] FEATURES_TO_CHECK_Q = {
            PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_CAMERA_ANY,
            PackageManager.FEATURE_CAMERA_ANY
    };
    public static final String[] PERMISSIONS_TO_CHECK = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] FEATURES_TO_CHECK = {
            PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_LOCATION,
            PackageManager.FEATURE_CAMERA_ANY,
            PackageManager.FEATURE_CAMERA_ANY
    };

    /**
     * Starts with a slash, so it is ready to be appended to a directory path that has no trailing
     * separator.
     */
    public static final String FILE_PATH = "/ExampleAppParentalAuto";
    public static final String INSTALL_REFERRER = "install_referrer";
}
