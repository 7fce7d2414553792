/*
 * Adds to each device API request a User-Agent naming the app and Android versions and, when the
 * session has an access token, a Bearer Authorization header. userAgent is also called by the
 * login and OkHttp 3 interceptors.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import pl.fenvitix.safemob.utils.SessionIdProvider;

import retrofit.RequestInterceptor;

/**
 * Signs each device API call with the session's access token and names the app version in the
 * User-Agent header, which updateUserAgentVersion reports.
 */
public class EndpointRequestInterceptor implements RequestInterceptor {

    private final Context context;
    private final SessionIdProvider sessionIdProvider;

    public EndpointRequestInterceptor(Context context, SessionIdProvider sessionIdProvider) {
        this.context = context;
        this.sessionIdProvider = sessionIdProvider;
    }

    /**
     * For example "CarGPSTracker/1.7.2.51 (Android 15)".
     */
    static String userAgent(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails the header still goes out, as CarGPSTracker/unknown followed by
            // the Android release.
            version = "unknown";
        }
        return "CarGPSTracker/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("User-Agent", userAgent(context));
        // Asked for on every request, so a token renewed between calls is picked up; null leaves
        // the request without Authorization.
        String sessionId = sessionIdProvider.getSessionId();
        if (sessionId != null) {
            request.addHeader("Authorization", "Bearer " + sessionId);
        }
    }
}
