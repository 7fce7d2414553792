/*
 * OkHttp calls authenticate after a 401. authenticate gives up on a request that is already a
 * retry. Otherwise newToken posts a grant to the token server, and the original request is rebuilt
 * with the new Bearer header. newToken picks a refresh_token or client_credentials grant and
 * stores what comes back. On failure it returns null, so OkHttp hands the 401 back to the caller.
 */
package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import pl.fenvitix.safemob.models.network.TokenInfo;
import pl.fenvitix.safemob.utils.Const;

import timber.log.Timber;

/**
 * Answers a 401 with a new access token from the token server (Const.PROD_TOKEN_SERVER_URL):
 * the stored refresh token when there is one, else client credentials. The tokens are kept under
 * Const.TOKEN_KEY and Const.REFRESH_TOKEN_KEY, and the call is tried once more.
 */
public class TokenAuthenticator implements okhttp3.Authenticator {

    /**
     * A separate client with no authenticator, so the token request cannot re-enter authenticate.
     */
    private final OkHttpClient tokenClient = new OkHttpClient();
    private final SharedPreferences sharedPreferences;
    private final String tokenKey;
    private final String refreshTokenKey;

    public TokenAuthenticator(SharedPreferences sharedPreferences) {
        this(sharedPreferences, Const.TOKEN_KEY, Const.REFRESH_TOKEN_KEY);
    }

    protected TokenAuthenticator(SharedPreferences sharedPreferences, String tokenKey, String refreshTokenKey) {
        this.sharedPreferences = sharedPreferences;
        this.tokenKey = tokenKey;
        this.refreshTokenKey = refreshTokenKey;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // A prior response means this request is already a retry; returning null stops a second
        // attempt and a loop on a rejected token.
        if (response.priorResponse() != null) {
            return null;
        }
        String token = newToken();
        if (token == null) {
            return null;
        }
        // header() replaces the rejected Authorization value.
        return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /**
     * synchronized: concurrent 401s on one instance request their tokens one after another.
     */
    private synchronized String newToken() {
        String refreshToken = refreshTokenKey == null ? null : sharedPreferences.getString(refreshTokenKey, null);
        FormBody.Builder form = new FormBody.Builder();
        if (refreshToken != null) {
            form.add("grant_type", "refresh_token").add("refresh_token", refreshToken);
        } else {
            form.add("grant_type", "client_credentials");
        }
        Request request = new Request.Builder().url(ServerUrl.of(Const.PROD_TOKEN_SERVER_URL)).post(form.build()).build();
        try (Response response = tokenClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A rejected refresh token is dropped, so the next 401 falls back to the
                // client_credentials grant.
                if (refreshToken != null) {
                    sharedPreferences.edit().remove(refreshTokenKey).apply();
                }
                return null;
            }
            TokenInfo tokenInfo = new Gson().fromJson(response.body().string(), TokenInfo.class);
            SharedPreferences.Editor editor = sharedPreferences.edit().putString(tokenKey, tokenInfo.getAccessToken());
            // Skipped for the login subclass, whose refreshTokenKey is null.
            if (refreshTokenKey != null) {
                editor.putString(refreshTokenKey, tokenInfo.getRefreshToken());
            }
            editor.apply();
            return tokenInfo.getAccessToken();
        } catch (IOException e) {
            Timber.e(e, "token request failed");
            return null;
        }
    }
}
