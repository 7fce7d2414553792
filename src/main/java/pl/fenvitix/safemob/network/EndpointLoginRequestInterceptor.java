/*
 * Adds the shared User-Agent to each login API request and, when a client-credentials token is
 * stored, a Bearer Authorization header.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;

import pl.fenvitix.data.utils.Const;

import retrofit.RequestInterceptor;

/**
 * Signs login API calls with the client-credentials token that LoginTokenAuthenticator keeps.
 */
public class EndpointLoginRequestInterceptor implements RequestInterceptor {

    private final Context context;

    public EndpointLoginRequestInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("User-Agent", EndpointRequestInterceptor.userAgent(context));
        // Read on every request rather than cached, so a token stored between calls is used by the
        // next one; without a token the request goes out unsigned.
        String token = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE)
                .getString(pl.fenvitix.safemob.utils.Const.CC_TOKEN_KEY, null);
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        }
    }
}
