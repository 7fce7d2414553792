/*
 * Builds the app's objects for the Dagger graph: the Room databases, two OkHttp clients, and the
 * Retrofit 1 backend services built on a shared RestAdapter setup. It also builds the Picasso
 * image loader, the Google Play location clients and three id providers. Every method creates a
 * new object each time it runs. Any single-instance behaviour comes from how the graph calls these
 * methods, not from this class.
 */
package pl.fenvitix.safemob;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import pl.fenvitix.data.managers.LocationQueueDatabase;
import pl.fenvitix.data.managers.PositionDatabase;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.network.EndpointLoginRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageRequestInterceptor3;
import pl.fenvitix.safemob.network.ImageService;
import pl.fenvitix.safemob.network.LoginTokenAuthenticator;
import pl.fenvitix.safemob.network.ServerUrl;
import pl.fenvitix.safemob.network.TokenAuthenticator;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.Const;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.SessionIdProvider;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * The app's own bindings: the databases, the HTTP clients and the backend APIs built on them,
 * Picasso, and the location clients.
 */
public class AppModule {

    /**
     * Given by App as the Application itself, so this context lives as long as the process.
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * The same "position" file as DataModule's; main-thread queries are allowed because the
     * dashboards count positions while drawing.
     */
    public PositionDatabase provideAppDurationDatabase() {
        // With destructive fallback, a schema version change that has no Migration drops and
        // recreates Position, so stored positions are lost.
        return Room.databaseBuilder(context, PositionDatabase.class, "position")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    public LocationQueueDatabase provideLocationQueueDatabase() {
        // A separate "locationQueue" file that uses the same Position schema and identity hash as
        // "position", so its rows are kept apart from the other file's rows.
        return Room.databaseBuilder(context, LocationQueueDatabase.class, "locationQueue")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    public ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public OkHttpClient provideHttpClient(Context context, TokenAuthenticator tokenAuthenticator) {
        // Responses are cached under cacheDir/http, up to 10 × 1024 × 1024 = 10,485,760 bytes.
        // OkHttp calls the authenticator on 401 responses so it can supply a retried request.
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024))
                .authenticator(tokenAuthenticator)
                .build();
    }

    public OkHttpClient provideOkHttpClientLogin(LoginTokenAuthenticator loginTokenAuthenticator) {
        // Has no cache and uses LoginTokenAuthenticator in place of TokenAuthenticator.
        return new OkHttpClient.Builder()
                .authenticator(loginTokenAuthenticator)
                .build();
    }

    private RestAdapter.Builder restAdapter(OkHttpClient client) {
        // Shared base for all three services: the backend endpoint, the Ok3Client wrapper that
        // lets Retrofit 1 use OkHttp 3, the default error handler, and RetrofitLog at BASIC level,
        // which logs the request line and the response status.
        return new RestAdapter.Builder()
                .setEndpoint(ServerUrl.of(Const.ENDPOINT_URL))
                .setClient(new Ok3Client(client))
                .setErrorHandler(provideRetrofitErrorHandler())
                .setLog(new RetrofitLog())
                .setLogLevel(RestAdapter.LogLevel.BASIC);
    }

    public EndpointService provideEndpointService(OkHttpClient client, EndpointRequestInterceptor requestInterceptor, Gson gson) {
        // Whatever OkHttpClient the graph passes in is used as given; the Gson converter handles
        // request and response bodies.
        return restAdapter(client)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .build()
                .create(EndpointService.class);
    }

    public EndpointLoginService provideEndpointLoginService(OkHttpClient client, EndpointLoginRequestInterceptor requestInterceptor, Gson gson) {
        return restAdapter(client)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .build()
                .create(EndpointLoginService.class);
    }

    public ImageService provideImageEndpointService(OkHttpClient client, ImageRequestInterceptor3 requestInterceptor3) {
        // newBuilder keeps the passed client's cache, connection pool and authenticator, and only
        // adds the image interceptor. No converter or request interceptor is set, so Retrofit's
        // defaults apply.
        return restAdapter(client.newBuilder().addInterceptor(requestInterceptor3).build())
                .build()
                .create(ImageService.class);
    }

    public Picasso providePicasso(Context context, TokenAuthenticator tokenAuthenticator, ImageRequestInterceptor3 requestInterceptor3) {
        // Picasso gets its own client without the 10 MB HTTP cache, but with the same
        // authenticator and image interceptor as ImageService.
        OkHttpClient client = new OkHttpClient.Builder()
                .authenticator(tokenAuthenticator)
                .addInterceptor(requestInterceptor3)
                .build();
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    public FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    public GeofencingClient provideGeofencingClient(Context context) {
        return LocationServices.getGeofencingClient(context);
    }

    public ActivityRecognitionClient provideActivityRecognitionClient(Context context) {
        return ActivityRecognition.getClient(context);
    }

    public RequestInterceptor provideRequestInterceptor() {
        // NONE adds no headers or parameters to requests.
        return RequestInterceptor.NONE;
    }

    public ErrorHandler provideRetrofitErrorHandler() {
        // DEFAULT hands the RetrofitError back unchanged, so callers see Retrofit's own error.
        return ErrorHandler.DEFAULT;
    }

    public SessionIdProvider providesSessionId(Context context) {
        // Each call builds a new provider from the given context; no instance is shared here.
        return new SessionIdProvider(context);
    }

    public ClientCredentialIdProvider providesClientCredentialId(Context context) {
        return new ClientCredentialIdProvider(context);
    }

    public GoogleSessionIdProvider providesGoogleSessionId(Context context) {
        return new GoogleSessionIdProvider(context);
    }
}
