/*
 * Declares the members-injection entry points of the Dagger graph that App.getAppComponent builds
 * from DataComponent and AppModule. Each method fills the @Inject fields of the object passed to
 * it. App injects itself right after the component is built, and every other listed class asks App
 * for the component and injects itself.
 */
package pl.fenvitix.safemob;

import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.activities.ChooseActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.RegisterQRCodeActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.PictureEditorFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardMapFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardNewFragment;
import pl.fenvitix.safemob.fragments.welcome.ChooseFragment;
import pl.fenvitix.safemob.fragments.welcome.DownloadCCFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.receivers.AlarmReceiver;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.services.BackgroundLocationService;
import pl.fenvitix.safemob.services.FirebaseMessagingService;
import pl.fenvitix.safemob.utils.BaseHelper;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.SessionIdProvider;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.workers.GetConfigurationWorker;
import pl.fenvitix.safemob.workers.GetLicenseWorker;
import pl.fenvitix.safemob.workers.StartupWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;

/**
 * The app's component, built over the data layer's DataComponent and AppModule; each class the
 * app creates itself injects its fields through it.
 */
public interface AppComponent {
    /**
     * Called once, from App.getAppComponent, which fills App's EventBus, SharedPreferences and
     * LocationsDBManager fields.
     */
    void inject(App app);

    void inject(BaseActivity baseActivity);

    void inject(BaseHelper baseHelper);

    void inject(HomeActivity homeActivity);

    void inject(RegisterQRCodeActivity registerQRCodeActivity);

    /**
     * The same rule applies to fragments: fields declared only in a BaseFragment subclass stay
     * null unless that subclass has its own method below.
     */
    void inject(BaseFragment baseFragment);

    void inject(ChooseFragment chooseFragment);

    void inject(DownloadCCFragment downloadCCFragment);

    void inject(DashboardNewFragment dashboardNewFragment);

    void inject(DashboardMapFragment dashboardMapFragment);

    void inject(PictureEditorFragment pictureEditorFragment);

    void inject(ChooseActivity chooseActivity);

    /**
     * Services, receivers and workers are created by Android or WorkManager rather than by Dagger,
     * so their fields can be filled only through methods like this one.
     */
    void inject(BackgroundLocationService backgroundLocationService);

    void inject(SessionIdProvider sessionIdProvider);

    void inject(ClientCredentialIdProvider clientCredentialIdProvider);

    void inject(GoogleSessionIdProvider googleSessionIdProvider);

    void inject(WelcomeActivity welcomeActivity);

    void inject(WelcomeProfileFragment welcomeProfileFragment);

    void inject(PermissionFragment permissionFragment);

    void inject(OnBootReceiver onBootReceiver);

    void inject(FirebaseMessagingService firebaseMessagingService);

    /**
     * App.onCreate builds the component before it constructs the TimberRemoteTree, so the
     * component already exists when this is called.
     */
    void inject(TimberRemoteTree timberRemoteTree);

    void inject(RetrofitLog retrofitLog);

    void inject(UploadLocalizationsWorker uploadLocalizationsWorker);

    void inject(AlarmReceiver alarmReceiver);

    void inject(StartupWorker startupWorker);

    void inject(GetConfigurationWorker getConfigurationWorker);

    void inject(GetLicenseWorker getLicenseWorker);
}
