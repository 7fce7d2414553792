/*
 * Builds and holds the dependency graph for the Android app and fills the injectable fields of its
 * activities, fragments, services, receivers, workers and helpers. A caller gets a Builder from
 * builder(), supplies an AppModule and a DataComponent, and calls build(), which creates an
 * AppComponentImpl whose constructor runs initialize to wire the providers once. Each inject
 * method then copies values into its target: memoized objects such as the HTTP services, Picasso,
 * LocationManager and LicenseManager come from providers held per component, while Context,
 * SharedPreferences, EventBus, ConfigurationManager, Gson and the date-time formatter come
 * straight from the DataComponent. Small helpers like LocationsDBManager, ImageHelper and
 * ValidationHelper are created anew for each injection.
 */
package pl.fenvitix.safemob;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationQueueDataSource;
import pl.fenvitix.data.managers.LocationQueueDatabase;
import pl.fenvitix.data.managers.PositionDatabase;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.activities.BaseActivity_MembersInjector;
import pl.fenvitix.safemob.activities.ChooseActivity;
import pl.fenvitix.safemob.activities.ChooseActivity_MembersInjector;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.HomeActivity_MembersInjector;
import pl.fenvitix.safemob.activities.RegisterQRCodeActivity;
import pl.fenvitix.safemob.activities.RegisterQRCodeActivity_MembersInjector;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.PictureEditorFragment;
import pl.fenvitix.safemob.fragments.PictureEditorFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.home.DashboardMapFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardMapFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.home.DashboardNewFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardNewFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.welcome.ChooseFragment;
import pl.fenvitix.safemob.fragments.welcome.DownloadCCFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment_MembersInjector;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LicenseManager_Factory;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.LocationManager_Factory;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.NotificationManager_Factory;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.models.RetrofitLog_MembersInjector;
import pl.fenvitix.safemob.network.EndpointLoginRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointLoginRequestInterceptor_Factory;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor_Factory;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageRequestInterceptor3;
import pl.fenvitix.safemob.network.ImageRequestInterceptor3_Factory;
import pl.fenvitix.safemob.network.ImageService;
import pl.fenvitix.safemob.network.LoginTokenAuthenticator;
import pl.fenvitix.safemob.network.LoginTokenAuthenticator_Factory;
import pl.fenvitix.safemob.network.TokenAuthenticator;
import pl.fenvitix.safemob.network.TokenAuthenticator_Factory;
import pl.fenvitix.safemob.receivers.AlarmReceiver;
import pl.fenvitix.safemob.receivers.AlarmReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.receivers.OnBootReceiver_MembersInjector;
import pl.fenvitix.safemob.services.BackgroundLocationService;
import pl.fenvitix.safemob.services.BackgroundLocationService_MembersInjector;
import pl.fenvitix.safemob.services.FirebaseMessagingService;
import pl.fenvitix.safemob.services.FirebaseMessagingService_MembersInjector;
import pl.fenvitix.safemob.utils.BaseHelper;
import pl.fenvitix.safemob.utils.BaseHelper_MembersInjector;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator;
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator_Factory;
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator_MembersInjector;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceInfo_Factory;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.ImageHelper;
import pl.fenvitix.safemob.utils.ImageHelper_Factory;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager_Factory;
import pl.fenvitix.safemob.utils.SessionIdProvider;
import pl.fenvitix.safemob.utils.SessionIdProvider_Factory;
import pl.fenvitix.safemob.utils.SessionIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.ValidationHelper;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree_MembersInjector;
import pl.fenvitix.safemob.workers.GetConfigurationWorker;
import pl.fenvitix.safemob.workers.GetConfigurationWorker_MembersInjector;
import pl.fenvitix.safemob.workers.GetLicenseWorker;
import pl.fenvitix.safemob.workers.GetLicenseWorker_MembersInjector;
import pl.fenvitix.safemob.workers.StartupWorker;
import pl.fenvitix.safemob.workers.StartupWorker_MembersInjector;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker_MembersInjector;

/**
 * Entry point to the component. It has no fields of its own, and its constructor is private, so it
 * is reached only through the static builder() method.
 */
@SuppressWarnings("unused")
public final class DaggerAppComponent {
    /**
     * Private and empty, so no instance of this class exists. All state lives in the Builder and
     * AppComponentImpl objects it hands out.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a new Builder on every call, so separate callers never share partly filled builder
     * state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs the component needs. Its fields are not cleared after build(), so
     * each later build() call reads whatever values are stored at that moment.
     */
    public static final class Builder {
        /**
         * Null until appModule(...) is called, and build() refuses to proceed while it is still
         * null.
         */
        private AppModule appModule;

        /**
         * Follows the same rule as appModule: it stays null until set, and build() will not
         * continue without it.
         */
        private DataComponent dataComponent;

        private Builder() {
        }

        /**
         * Passes the module through Preconditions.checkNotNull before storing it and returns the
         * builder for chaining. A second call replaces the earlier value.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Rejects a null argument with a NullPointerException at this call, so a missing
         * DataComponent shows up here and not later in build(). Returns this builder for chaining,
         * and calling it again overwrites the stored value.
         */
        public Builder dataComponent(DataComponent dataComponent) {
            this.dataComponent = Preconditions.checkNotNull(dataComponent);
            return this;
        }

        /**
         * Both appModule and dataComponent must have been set. Each is passed to
         * Preconditions.checkBuilderRequirement with its class before the component is created.
         * Every build() makes a new AppComponentImpl with its own providers, so two built
         * components never share the objects created in initialize.
         */
        public AppComponent build() {
            // AppModule is checked first, so when neither input was set, the IllegalStateException
            // names AppModule. Once that is set, a second build() would report DataComponent
            // instead.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);

            // Both checks above have passed, so neither argument is null here. The constructor
            // finishes wiring every provider before the component is returned.
            return new AppComponentImpl(appModule, dataComponent);
        }
    }

    /**
     * Holds the provider fields wired in initialize and implements the inject methods of
     * AppComponent. The DoubleCheck-wrapped providers are the shared state, so an object such as
     * EndpointService is the same instance in every target this one component injects.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Kept for the inject methods, which call DataComponent accessors on it directly at
         * injection time rather than going through the nested provider classes. It is the same
         * object that initialize passes to those classes.
         */
        private final DataComponent dataComponent;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Yields a PositionDatabase and is memoized in initialize. Every AppDurationDataSource
         * built by appDurationDataSource() therefore wraps one shared instance.
         */
        private Provider<PositionDatabase> provideAppDurationDatabaseProvider;

        /**
         * Memoized like the field above, so every LocationQueueDataSource made by
         * locationQueueDataSource() wraps the same LocationQueueDatabase.
         */
        private Provider<LocationQueueDatabase> provideLocationQueueDatabaseProvider;

        /**
         * Not memoized: each get() asks DataComponent for the Context again. This is the provider
         * the Context-taking factories in initialize receive.
         */
        private Provider<Context> provideContextProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * Memoized and read by two consumers, the main HTTP client and Picasso, so both hold the
         * same TokenAuthenticator instance.
         */
        private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

        /**
         * One memoized OkHttpClient feeds both EndpointService and ImageService. The login service
         * uses the separate client in provideOkHttpClientLoginProvider instead.
         */
        private Provider<OkHttpClient> provideHttpClientProvider;

        /**
         * Memoized, so EndpointRequestInterceptor and each ImageRequestInterceptor3 built from it
         * read the same SessionIdProvider. Inside inject(SessionIdProvider), the method parameter
         * hides this field name.
         */
        private Provider<SessionIdProvider> sessionIdProvider;

        private Provider<EndpointRequestInterceptor> endpointRequestInterceptorProvider;

        /**
         * Not memoized, so each get() calls DataComponent.gson() again. Three consumers take it:
         * the endpoint service factory, the login service factory and the LicenseManager factory.
         */
        private Provider<Gson> gsonProvider;

        /**
         * Memoized EndpointService. It is the most widely injected object here, reaching
         * activities, fragments, helpers, the background service and the workers.
         */
        private Provider<EndpointService> provideEndpointServiceProvider;

        /**
         * A second OkHttpClient, built with LoginTokenAuthenticator rather than
         * TokenAuthenticator. Only the login service factory reads it.
         */
        private Provider<OkHttpClient> provideOkHttpClientLoginProvider;

        /**
         * Assigned inside the argument list of the login client factory call in initialize rather
         * than on its own line. That call is the only place it is read.
         */
        private Provider<LoginTokenAuthenticator> loginTokenAuthenticatorProvider;

        private Provider<EndpointLoginRequestInterceptor> endpointLoginRequestInterceptorProvider;

        private Provider<EndpointLoginService> provideEndpointLoginServiceProvider;

        /**
         * Not memoized. The image service and Picasso each call get() on it when they are first
         * built, and nothing here caches the result between those two calls.
         */
        private Provider<ImageRequestInterceptor3> imageRequestInterceptor3Provider;

        /**
         * Memoized ImageService. It is built on the main HTTP client, so it shares that client's
         * TokenAuthenticator with EndpointService.
         */
        private Provider<ImageService> provideImageEndpointServiceProvider;

        /**
         * Memoized Picasso. It is read by BaseHelper injection, injectImageHelper and
         * injectCustomMarkerIconCreator, so all of them share one Picasso instance.
         */
        private Provider<Picasso> providePicassoProvider;

        /**
         * Built from the module alone, with no Context provider. Its only reader is the
         * NetworkStateManager factory.
         */
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;

        /**
         * Memoized NetworkStateManager. The QR-code activity, the dashboard and permission
         * fragments, the messaging service, the background service, the remote log tree and the
         * startup worker all receive this one object.
         */
        private Provider<NetworkStateManager> networkStateManagerProvider;

        /**
         * Memoized location client. Only the LocationManager factory consumes it.
         */
        private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

        /**
         * Not memoized. LocationManager and LicenseManager reach DataComponent's EventBus through
         * it, while the inject methods call dataComponent.eventbus() directly.
         */
        private Provider<EventBus> eventbusProvider;

        private Provider<NotificationManager> notificationManagerProvider;

        /**
         * Memoized. The same LocationManager reaches RegisterQRCodeActivity, each fragment through
         * its BaseFragment members, the background service, the boot receiver and
         * TimberRemoteTree.
         */
        private Provider<LocationManager> locationManagerProvider;

        /**
         * Memoized DeviceInfo built from Context. Activities, fragments and the background service
         * all receive this one instance.
         */
        private Provider<DeviceInfo> deviceInfoProvider;

        /**
         * Only the LicenseManager factory reads it. The inject methods fetch ConfigurationManager
         * from dataComponent without using this provider.
         */
        private Provider<ConfigurationManager> configurationManagerProvider;

        /**
         * Memoized LicenseManager. Its four inputs are read through non-memoized DataComponent
         * providers, but only once, when the manager is first built.
         */
        private Provider<LicenseManager> licenseManagerProvider;

        /**
         * Stores dataComponent before initialize runs. initialize works from its parameters, not
         * from the fields, but the inject methods read the field, and those can only run after
         * this constructor has returned.
         */
        private AppComponentImpl(AppModule appModule, DataComponent dataComponentParam) {
            this.dataComponent = dataComponentParam;
            initialize(appModule, dataComponentParam);
        }

        /**
         * Returns a new data source on each call. Only the database underneath is shared, through
         * the memoized provider.
         */
        private AppDurationDataSource appDurationDataSource() {
            return new AppDurationDataSource(provideAppDurationDatabaseProvider.get());
        }

        /**
         * Follows the same pattern: a new LocationQueueDataSource per call, over the one memoized
         * LocationQueueDatabase.
         */
        private LocationQueueDataSource locationQueueDataSource() {
            return new LocationQueueDataSource(provideLocationQueueDatabaseProvider.get());
        }

        /**
         * Creates a fresh LocationsDBManager on every call, from SharedPreferences and two new
         * data sources. Example: injecting DashboardMapFragment and then OnBootReceiver makes two
         * managers and four data sources, yet all four sit on one PositionDatabase and one
         * LocationQueueDatabase. Throws NullPointerException if DataComponent returns null
         * SharedPreferences.
         */
        private LocationsDBManager locationsDBManager() {
            return new LocationsDBManager(Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()),
                    appDurationDataSource(), locationQueueDataSource());
        }

        /**
         * Constructs the creator with the Context from DataComponent, then fills its Picasso and
         * ImageHelper fields. The ImageHelper comes from imageHelper(), so it is a new one and not
         * the helper the fragment itself holds.
         */
        private CustomMarkerIconCreator customMarkerIconCreator() {
            return injectCustomMarkerIconCreator(CustomMarkerIconCreator_Factory.newInstance(Preconditions.checkNotNullFromComponent(dataComponent.provideContext())));
        }

        /**
         * The constructor receives SharedPreferences, then injectImageHelper sets five more
         * members. Each call yields a distinct ImageHelper, so every fragment injection creates
         * its own.
         */
        private ImageHelper imageHelper() {
            return injectImageHelper(ImageHelper_Factory.newInstance(Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences())));
        }

        /**
         * Takes only the Context and gets no member injection. A new one is made per call, and
         * only WelcomeProfileFragment uses it.
         */
        private ValidationHelper validationHelper() {
            return new ValidationHelper(Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
        }

        /**
         * Creates the providers in dependency order. A factory receives whatever a field holds
         * when its create call runs, so a field that is still null at that point is passed as
         * null; any new provider must be assigned above the first line that passes it. Wrapping a
         * factory in DoubleCheck.provider makes its object a per-component singleton, created on
         * the first get() and cached after that.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam, final DataComponent dataComponentParam) {
            // Both databases come from the module with no other inputs, so they can be wired
            // first. Neither is built until a data source method first calls get().
            this.provideAppDurationDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDurationDatabaseFactory.create(appModuleParam));
            this.provideLocationQueueDatabaseProvider = DoubleCheck.provider(AppModule_ProvideLocationQueueDatabaseFactory.create(appModuleParam));
            // Context, SharedPreferences, Gson, EventBus and ConfigurationManager come from
            // dataComponent through the nested provider classes at the bottom. They are not passed
            // through DoubleCheck.provider here, so each get() calls into dataComponent again.
            this.provideContextProvider = new ProvideContextProvider(dataComponentParam);
            // Memoized DeviceInfo. It needs provideContextProvider, which is assigned on the line
            // above.
            this.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(provideContextProvider));
            this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(dataComponentParam);
            // TokenAuthenticator depends only on SharedPreferences, so
            // provideSharedPreferencesProvider must stay on the preceding line.
            this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticator_Factory.create(provideSharedPreferencesProvider));
            // The main HTTP client comes from the module, using Context and the authenticator
            // above. Both of those providers are already assigned at this point.
            this.provideHttpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModuleParam, provideContextProvider, tokenAuthenticatorProvider));
            // SessionIdProvider is built from Context and SharedPreferences. It feeds two
            // interceptors later in this method, so it must stay above both of them.
            this.sessionIdProvider = DoubleCheck.provider(SessionIdProvider_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
            // Memoized request interceptor for the main endpoint service. Only the factory on the
            // next line but one reads it.
            this.endpointRequestInterceptorProvider = DoubleCheck.provider(EndpointRequestInterceptor_Factory.create(provideContextProvider, sessionIdProvider));
            this.gsonProvider = new GsonProvider(dataComponentParam);
            // EndpointService combines the main client, the request interceptor and Gson.
            // gsonProvider must stay above this line.
            this.provideEndpointServiceProvider = DoubleCheck.provider(AppModule_ProvideEndpointServiceFactory.create(appModuleParam, provideHttpClientProvider, endpointRequestInterceptorProvider, gsonProvider));
            // Java evaluates the argument first, so the inner assignment sets
            // loginTokenAuthenticatorProvider before the outer factory is created. That
            // authenticator takes only SharedPreferences.
            this.provideOkHttpClientLoginProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientLoginFactory.create(appModuleParam, loginTokenAuthenticatorProvider = DoubleCheck.provider(LoginTokenAuthenticator_Factory.create(provideSharedPreferencesProvider))));
            // Used without DoubleCheck.provider, unlike most providers in this method. Only the
            // login service factory takes it.
            this.endpointLoginRequestInterceptorProvider = EndpointLoginRequestInterceptor_Factory.create(provideContextProvider);
            // The login service uses the login client rather than provideHttpClientProvider, plus
            // the non-memoized login interceptor and Gson.
            this.provideEndpointLoginServiceProvider = DoubleCheck.provider(AppModule_ProvideEndpointLoginServiceFactory.create(appModuleParam, provideOkHttpClientLoginProvider, endpointLoginRequestInterceptorProvider, gsonProvider));
            // Also used without DoubleCheck.provider. Both the image service and Picasso take this
            // same provider.
            this.imageRequestInterceptor3Provider = ImageRequestInterceptor3_Factory.create(provideContextProvider, sessionIdProvider);
            // The image service reuses the main client from provideHttpClientProvider, unlike the
            // login service.
            this.provideImageEndpointServiceProvider = DoubleCheck.provider(AppModule_ProvideImageEndpointServiceFactory.create(appModuleParam, provideHttpClientProvider, imageRequestInterceptor3Provider));
            // Picasso takes Context, the same memoized TokenAuthenticator as the main client, and
            // the image interceptor provider.
            this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideContextProvider, tokenAuthenticatorProvider, imageRequestInterceptor3Provider));
            // The ConnectivityManager comes from the module with no other inputs. It and the
            // NetworkStateManager on the next line do not depend on anything wired above.
            this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModuleParam));
            this.networkStateManagerProvider = DoubleCheck.provider(NetworkStateManager_Factory.create(provideConnectivityManagerProvider));
            // The location client needs only the module and Context. It must stay above the
            // LocationManager line, which takes it.
            this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(AppModule_ProvideFusedLocationProviderClientFactory.create(appModuleParam, provideContextProvider));
            // Only LocationManager and LicenseManager take this provider.
            this.eventbusProvider = new EventbusProvider(dataComponentParam);
            // NotificationManager needs only Context.
            this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create(provideContextProvider));
            // LocationManager takes five providers, and all of them are assigned above.
            // notificationManagerProvider and provideFusedLocationProviderClientProvider must stay
            // ahead of this line.
            this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideFusedLocationProviderClientProvider, eventbusProvider, provideContextProvider, provideSharedPreferencesProvider, notificationManagerProvider));
            // Only LicenseManager takes this provider, so it merely has to precede the next line.
            this.configurationManagerProvider = new ConfigurationManagerProvider(dataComponentParam);
            // Comes last because it reads the SharedPreferences, Gson, EventBus and
            // ConfigurationManager providers, all of which are assigned earlier.
            this.licenseManagerProvider = DoubleCheck.provider(LicenseManager_Factory.create(provideSharedPreferencesProvider, gsonProvider, eventbusProvider, configurationManagerProvider));
        }

        /**
         * Delegates to injectApp and discards its return value. The App is filled in place.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Sets EventBus and SharedPreferences from DataComponent, plus a new LocationsDBManager.
         * Each DataComponent value is checked and fails with NullPointerException if it is null.
         */
        private App injectApp(App instance) {
            App_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            App_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            App_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            return instance;
        }

        /**
         * Fills the members declared on BaseActivity only, by delegating to injectBaseActivity.
         */
        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        /**
         * Sets the six members that every activity injected here receives first. HomeActivity,
         * RegisterQRCodeActivity, ChooseActivity and WelcomeActivity repeat these same six calls
         * before adding their own.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseActivity_MembersInjector.injectEndpointLoginService(instance, provideEndpointLoginServiceProvider.get());
            BaseActivity_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * Used for BaseHelper targets created outside this component. ImageHelper instances made
         * here take the same path through injectImageHelper.
         */
        @Override
        public void inject(BaseHelper baseHelper) {
            injectBaseHelper(baseHelper);
        }

        /**
         * Fills five members. The services and Picasso are memoized, so every BaseHelper shares
         * them, while EventBus and the formatter are fetched from DataComponent on each call.
         */
        private BaseHelper injectBaseHelper(BaseHelper instance) {
            BaseHelper_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseHelper_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHelper_MembersInjector.injectImageService(instance, provideImageEndpointServiceProvider.get());
            BaseHelper_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseHelper_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }

        /**
         * Runs the six BaseActivity calls, then sets EndpointService again through HomeActivity's
         * own injector. Both calls get the same memoized instance.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseActivity_MembersInjector.injectEndpointLoginService(instance, provideEndpointLoginServiceProvider.get());
            BaseActivity_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            HomeActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(RegisterQRCodeActivity registerQRCodeActivity) {
            injectRegisterQRCodeActivity(registerQRCodeActivity);
        }

        /**
         * Adds six members of its own after the six BaseActivity ones. SharedPreferences is
         * fetched twice, and the date-time formatter goes in a second time as the parser; each is
         * a separate call to DataComponent.
         */
        private RegisterQRCodeActivity injectRegisterQRCodeActivity(RegisterQRCodeActivity instance) {
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseActivity_MembersInjector.injectEndpointLoginService(instance, provideEndpointLoginServiceProvider.get());
            BaseActivity_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            RegisterQRCodeActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            RegisterQRCodeActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            RegisterQRCodeActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            RegisterQRCodeActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            RegisterQRCodeActivity_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            RegisterQRCodeActivity_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * Fills only the ten members declared on BaseFragment, through injectBaseFragment.
         */
        @Override
        public void inject(BaseFragment baseFragment) {
            injectBaseFragment(baseFragment);
        }

        /**
         * Sets the ten members shared by fragments; every fragment method below repeats these ten
         * calls before any fragment-specific ones. imageHelper() makes a new helper per fragment,
         * while DeviceInfo, LicenseManager, EndpointService and LocationManager are shared.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(ChooseFragment chooseFragment) {
            injectChooseFragment(chooseFragment);
        }

        /**
         * Receives only the ten BaseFragment members, in the same order as injectBaseFragment.
         */
        private ChooseFragment injectChooseFragment(ChooseFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(DownloadCCFragment downloadCCFragment) {
            injectDownloadCCFragment(downloadCCFragment);
        }

        /**
         * Gets the same ten members as ChooseFragment and nothing more.
         */
        private DownloadCCFragment injectDownloadCCFragment(DownloadCCFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(DashboardNewFragment dashboardNewFragment) {
            injectDashboardNewFragment(dashboardNewFragment);
        }

        /**
         * After the base members it gets a new LocationsDBManager, ConfigurationManager a second
         * time, the memoized NetworkStateManager, and the formatter as its parser.
         */
        private DashboardNewFragment injectDashboardNewFragment(DashboardNewFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            DashboardNewFragment_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            DashboardNewFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            DashboardNewFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            DashboardNewFragment_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        @Override
        public void inject(DashboardMapFragment dashboardMapFragment) {
            injectDashboardMapFragment(dashboardMapFragment);
        }

        /**
         * Ends up with two different ImageHelper objects: one from the BaseFragment call and
         * another inside the new CustomMarkerIconCreator. Example: a single call makes two
         * ImageHelpers, one LocationsDBManager and two data sources.
         */
        private DashboardMapFragment injectDashboardMapFragment(DashboardMapFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            DashboardMapFragment_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            DashboardMapFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            DashboardMapFragment_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            DashboardMapFragment_MembersInjector.injectCustomMarkerIconCreator(instance, customMarkerIconCreator());
            return instance;
        }

        @Override
        public void inject(PictureEditorFragment pictureEditorFragment) {
            injectPictureEditorFragment(pictureEditorFragment);
        }

        /**
         * Adds the memoized ImageService, which is the same object BaseHelper instances receive.
         */
        private PictureEditorFragment injectPictureEditorFragment(PictureEditorFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            PictureEditorFragment_MembersInjector.injectImageService(instance, provideImageEndpointServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ChooseActivity chooseActivity) {
            injectChooseActivity(chooseActivity);
        }

        /**
         * Gets the six base members, plus EventBus and a second SharedPreferences fetch through
         * ChooseActivity's injector.
         */
        private ChooseActivity injectChooseActivity(ChooseActivity instance) {
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseActivity_MembersInjector.injectEndpointLoginService(instance, provideEndpointLoginServiceProvider.get());
            BaseActivity_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            ChooseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            ChooseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            return instance;
        }

        @Override
        public void inject(BackgroundLocationService backgroundLocationService) {
            injectBackgroundLocationService(backgroundLocationService);
        }

        /**
         * Sets eleven members. The date-time formatter is fetched twice, once as the parser and
         * once as dateTimeFormatter, and the LocationsDBManager is new for each service instance.
         */
        private BackgroundLocationService injectBackgroundLocationService(BackgroundLocationService instance) {
            BackgroundLocationService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BackgroundLocationService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BackgroundLocationService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BackgroundLocationService_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            BackgroundLocationService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            BackgroundLocationService_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BackgroundLocationService_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BackgroundLocationService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            BackgroundLocationService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BackgroundLocationService_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BackgroundLocationService_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * The parameter name hides the sessionIdProvider field in this method, so the call below
         * passes the argument, not the memoized provider.
         */
        @Override
        public void inject(SessionIdProvider sessionIdProvider) {
            injectSessionIdProvider(sessionIdProvider);
        }

        /**
         * Sets only SharedPreferences, from DataComponent.
         */
        private SessionIdProvider injectSessionIdProvider(SessionIdProvider instance) {
            SessionIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            return instance;
        }

        @Override
        public void inject(ClientCredentialIdProvider clientCredentialIdProvider) {
            injectClientCredentialIdProvider(clientCredentialIdProvider);
        }

        /**
         * Sets only SharedPreferences, in the same way as the SessionIdProvider injection.
         */
        private ClientCredentialIdProvider injectClientCredentialIdProvider(ClientCredentialIdProvider instance) {
            ClientCredentialIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            return instance;
        }

        @Override
        public void inject(GoogleSessionIdProvider googleSessionIdProvider) {
            injectGoogleSessionIdProvider(googleSessionIdProvider);
        }

        /**
         * Sets only SharedPreferences, like the two provider injections above.
         */
        private GoogleSessionIdProvider injectGoogleSessionIdProvider(GoogleSessionIdProvider instance) {
            GoogleSessionIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            return instance;
        }

        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            injectWelcomeActivity(welcomeActivity);
        }

        /**
         * Receives exactly the six BaseActivity members.
         */
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseActivity_MembersInjector.injectEndpointLoginService(instance, provideEndpointLoginServiceProvider.get());
            BaseActivity_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        @Override
        public void inject(WelcomeProfileFragment welcomeProfileFragment) {
            injectWelcomeProfileFragment(welcomeProfileFragment);
        }

        /**
         * Adds a fresh ValidationHelper and sets EndpointService a second time. Both
         * EndpointService calls return the memoized instance.
         */
        private WelcomeProfileFragment injectWelcomeProfileFragment(WelcomeProfileFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            WelcomeProfileFragment_MembersInjector.injectValidationHelper(instance, validationHelper());
            WelcomeProfileFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(PermissionFragment permissionFragment) {
            injectPermissionFragment(permissionFragment);
        }

        /**
         * LocationManager is set twice, once as a BaseFragment member and once through
         * PermissionFragment's injector. Both calls get the same memoized object.
         */
        private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectImageHelper(instance, imageHelper());
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            PermissionFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            PermissionFragment_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        @Override
        public void inject(OnBootReceiver onBootReceiver) {
            injectOnBootReceiver(onBootReceiver);
        }

        /**
         * Sets five members, and the LocationsDBManager is built anew for each receiver instance.
         */
        private OnBootReceiver injectOnBootReceiver(OnBootReceiver instance) {
            OnBootReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            OnBootReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            OnBootReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            OnBootReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            OnBootReceiver_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            return instance;
        }

        @Override
        public void inject(FirebaseMessagingService firebaseMessagingService) {
            injectFirebaseMessagingService(firebaseMessagingService);
        }

        /**
         * Gson comes directly from dataComponent.gson(), the same call GsonProvider makes. The
         * LocationsDBManager is new per service instance.
         */
        private FirebaseMessagingService injectFirebaseMessagingService(FirebaseMessagingService instance) {
            FirebaseMessagingService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            FirebaseMessagingService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            FirebaseMessagingService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            FirebaseMessagingService_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(dataComponent.gson()));
            FirebaseMessagingService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            FirebaseMessagingService_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            return instance;
        }

        @Override
        public void inject(TimberRemoteTree timberRemoteTree) {
            injectTimberRemoteTree(timberRemoteTree);
        }

        /**
         * Takes LocationManager and LicenseManager from memoized providers. Whichever get() comes
         * first in the component builds the object and its own dependencies.
         */
        private TimberRemoteTree injectTimberRemoteTree(TimberRemoteTree instance) {
            TimberRemoteTree_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            TimberRemoteTree_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            TimberRemoteTree_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            TimberRemoteTree_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            TimberRemoteTree_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(RetrofitLog retrofitLog) {
            injectRetrofitLog(retrofitLog);
        }

        /**
         * Sets only SharedPreferences.
         */
        private RetrofitLog injectRetrofitLog(RetrofitLog instance) {
            RetrofitLog_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            return instance;
        }

        @Override
        public void inject(UploadLocalizationsWorker uploadLocalizationsWorker) {
            injectUploadLocalizationsWorker(uploadLocalizationsWorker);
        }

        /**
         * Sets six members. The LocationsDBManager is new per worker, while EndpointService and
         * LicenseManager are the shared memoized objects.
         */
        private UploadLocalizationsWorker injectUploadLocalizationsWorker(UploadLocalizationsWorker instance) {
            UploadLocalizationsWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            UploadLocalizationsWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            UploadLocalizationsWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            UploadLocalizationsWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            UploadLocalizationsWorker_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            UploadLocalizationsWorker_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            return instance;
        }

        @Override
        public void inject(AlarmReceiver alarmReceiver) {
            injectAlarmReceiver(alarmReceiver);
        }

        /**
         * LocationsDBManager is built before ConfigurationManager is fetched, so if DataComponent
         * returns null SharedPreferences, the failure comes from the first line.
         */
        private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
            AlarmReceiver_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            AlarmReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            return instance;
        }

        @Override
        public void inject(StartupWorker startupWorker) {
            injectStartupWorker(startupWorker);
        }

        /**
         * Sets four members and takes no LicenseManager or LocationsDBManager.
         */
        private StartupWorker injectStartupWorker(StartupWorker instance) {
            StartupWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            StartupWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            StartupWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            StartupWorker_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(GetConfigurationWorker getConfigurationWorker) {
            injectGetConfigurationWorker(getConfigurationWorker);
        }

        /**
         * Sets three members: SharedPreferences and ConfigurationManager from DataComponent, and
         * the memoized EndpointService.
         */
        private GetConfigurationWorker injectGetConfigurationWorker(GetConfigurationWorker instance) {
            GetConfigurationWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences()));
            GetConfigurationWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            GetConfigurationWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(GetLicenseWorker getLicenseWorker) {
            injectGetLicenseWorker(getLicenseWorker);
        }

        /**
         * Sets three members, and both EndpointService and LicenseManager are the memoized
         * instances.
         */
        private GetLicenseWorker injectGetLicenseWorker(GetLicenseWorker instance) {
            GetLicenseWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.configurationManager()));
            GetLicenseWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            GetLicenseWorker_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            return instance;
        }

        /**
         * Picasso is the memoized instance, but imageHelper() adds a new ImageHelper, the second
         * one per DashboardMapFragment injection.
         */
        private CustomMarkerIconCreator injectCustomMarkerIconCreator(CustomMarkerIconCreator instance) {
            CustomMarkerIconCreator_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            CustomMarkerIconCreator_MembersInjector.injectImageHelper(instance, imageHelper());
            return instance;
        }

        /**
         * Makes the same five BaseHelper injector calls as injectBaseHelper, in the same order.
         */
        private ImageHelper injectImageHelper(ImageHelper instance) {
            BaseHelper_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(dataComponent.eventbus()));
            BaseHelper_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHelper_MembersInjector.injectImageService(instance, provideImageEndpointServiceProvider.get());
            BaseHelper_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseHelper_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * Adapts DataComponent.provideContext() to Provider. get() calls through on every use and
         * throws NullPointerException if that returns null.
         */
        public static final class ProvideContextProvider implements Provider<Context> {
            private final DataComponent dataComponent;

            public ProvideContextProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.provideContext());
            }
        }

        /**
         * Same adapter for SharedPreferences. It holds no cached value, so each get() reaches
         * DataComponent.
         */
        public static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final DataComponent dataComponent;

            public ProvideSharedPreferencesProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences());
            }
        }

        /**
         * Same adapter for Gson, reaching DataComponent.gson() on each get().
         */
        public static final class GsonProvider implements Provider<Gson> {
            private final DataComponent dataComponent;

            public GsonProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.gson());
            }
        }

        /**
         * Same adapter for EventBus, reaching DataComponent.eventbus() on each get().
         */
        public static final class EventbusProvider implements Provider<EventBus> {
            private final DataComponent dataComponent;

            public EventbusProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.eventbus());
            }
        }

        /**
         * Same adapter for ConfigurationManager, read only by the LicenseManager factory.
         */
        public static final class ConfigurationManagerProvider implements Provider<ConfigurationManager> {
            private final DataComponent dataComponent;

            public ConfigurationManagerProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public ConfigurationManager get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.configurationManager());
            }
        }
    }
}
