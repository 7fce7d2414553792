/*
 * Rebuilds each OkHttp 3 request with the shared User-Agent and, when a session token exists, a
 * Bearer Authorization header, then passes the request down the chain.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.fenvitix.safemob.utils.SessionIdProvider;

/**
 * The OkHttp 3 form of EndpointRequestInterceptor, shared by the image upload and Picasso.
 */
public class ImageRequestInterceptor3 implements Interceptor {

    private final Context context;
    private final SessionIdProvider sessionIdProvider;

    public ImageRequestInterceptor3(Context context, SessionIdProvider sessionIdProvider) {
        this.context = context;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set, where Retrofit 1's addHeader appends one.
        Request.Builder request = chain.request().newBuilder()
                .header("User-Agent", EndpointRequestInterceptor.userAgent(context));
        String sessionId = sessionIdProvider.getSessionId();
        if (sessionId != null) {
            request.header("Authorization", "Bearer " + sessionId);
        }
        // The response comes back unchanged.
        return chain.proceed(request.build());
    }
}
