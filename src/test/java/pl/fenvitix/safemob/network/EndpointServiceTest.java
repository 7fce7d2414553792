/*
 * Tests EndpointService against the test backend, wired as the app wires it: an HTTP client with
 * TokenAuthenticator, EndpointRequestInterceptor and plain Gson. Access and refresh tokens live in
 * the "preferences" file, so state carries across calls and across service instances. Each call
 * returns an observable that is made blocking and reduced to its first emission.
 */
package pl.fenvitix.safemob.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.data.models.configuration.Profile;
import pl.fenvitix.safemob.AppModule;
import pl.fenvitix.safemob.utils.Const;
import pl.fenvitix.safemob.utils.SessionIdProvider;

import retrofit.RetrofitError;

@RunWith(RobolectricTestRunner.class)
public class EndpointServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    /**
     * Builds a new service from AppModule. Only the HTTP client gets TokenAuthenticator over the
     * shared preferences, and the interceptor takes a SessionIdProvider.
     */
    private EndpointService endpointService() {
        AppModule module = new AppModule(context);
        return module.provideEndpointService(module.provideHttpClient(context, new TokenAuthenticator(preferences)),
                new EndpointRequestInterceptor(context, new SessionIdProvider(context)), new Gson());
    }

    @Test
    public void configurationIsKeptAndLicenceRefusedAfterGettingAToken() {
        // Both tokens are removed so the first call has to obtain a token itself.
        preferences.edit().remove(Const.TOKEN_KEY).remove(Const.REFRESH_TOKEN_KEY).commit();
        EndpointService api = endpointService();
        Configuration configuration = new Configuration();
        configuration.setProfile(new Profile());
        configuration.getProfile().setName("Red car");

        // Saving a configuration for CAR-7 must succeed and leave an access token stored as a side
        // effect.
        assertEquals("SUCCESS", api.setConfiguration("CAR-7", "2026-12-17T10:00:00+01:00", configuration).toBlocking().first().getStatus());
        assertNotNull(preferences.getString(Const.TOKEN_KEY, null));
        assertEquals("Red car", api.getConfiguration("CAR-7").toBlocking().first().getConfiguration().getProfile().getName());
        // A device with no saved configuration gets the NO_CONFIGURATION status instead of an
        // error.
        assertEquals("NO_CONFIGURATION", api.getConfiguration("CAR-8").toBlocking().first().getStatus());
        // The licence answer is NO_LICENSE with a null licence object, not a failure.
        assertEquals("NO_LICENSE", api.getValidLicense("CAR-7").toBlocking().first().getStatus());
        assertNull(api.getValidLicense("CAR-7").toBlocking().first().getLicense());
    }

    @Test
    public void staleTokenIsRefreshedAndAnUnknownRefreshTokenIsDropped() {
        EndpointService api = endpointService();
        // The first call makes sure a refresh token exists, so its value can be compared later.
        api.getValidLicense("CAR-7").toBlocking().first();
        String refreshToken = preferences.getString(Const.REFRESH_TOKEN_KEY, null);

        // With a stale access token, the call must still succeed by refreshing, and the stored
        // refresh token must be replaced with a new one.
        preferences.edit().putString(Const.TOKEN_KEY, "stale").commit();
        assertEquals("NO_LICENSE", api.getValidLicense("CAR-7").toBlocking().first().getStatus());
        assertNotNull(preferences.getString(Const.REFRESH_TOKEN_KEY, null));
        assertNotEquals(refreshToken, preferences.getString(Const.REFRESH_TOKEN_KEY, null));

        // With a forged refresh token the refresh cannot succeed, so the call surfaces a
        // RetrofitError carrying HTTP 401.
        preferences.edit().putString(Const.TOKEN_KEY, "stale").putString(Const.REFRESH_TOKEN_KEY, "forged").commit();
        try {
            api.getValidLicense("CAR-7").toBlocking().first();
            fail("a forged refresh token must not be honoured");
        } catch (RetrofitError e) {
            assertEquals(401, e.getResponse().getStatus());
        }
        // The rejected refresh token is removed from preferences. The next call then obtains fresh
        // tokens and succeeds again.
        assertNull(preferences.getString(Const.REFRESH_TOKEN_KEY, null));
        assertEquals("NO_LICENSE", api.getValidLicense("CAR-7").toBlocking().first().getStatus());
    }
}
