/*
 * A Dagger MembersInjector for BaseFragment that holds one Provider per injected field;
 * injectMembers pulls a value from each provider and writes it straight into the fragment. The ten
 * static inject methods each do a single assignment and can also be called on their own, for
 * example by an injector for a subclass. The direct field writes compile only because the fields
 * are protected or public and this class shares the fragment's package, so making a field private
 * or moving this class breaks it. deviceId, toolbar and the other non-@Inject fields are never
 * touched here.
 */
package pl.fenvitix.safemob.fragments;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;
    private final Provider<ImageHelper> imageHelperProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
    private final Provider<LicenseManager> licenseManagerProvider;
    private final Provider<EndpointService> endpointServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;

    /**
     * Only stores the providers as given; no value is fetched until injectMembers runs.
     */
    public BaseFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<LocationManager> locationManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.appContextProvider = appContextProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.licenseManagerProvider = licenseManagerProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the MembersInjector interface type.
     */
    public static MembersInjector<BaseFragment> create(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<LocationManager> locationManagerProvider) {
        return new BaseFragment_MembersInjector(eventBusProvider, configurationManagerProvider, imageHelperProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, endpointServiceProvider, locationManagerProvider);
    }

    /**
     * Fetches and assigns in field declaration order. A provider that throws stops the sequence
     * and leaves later fields unset. Calling this twice asks every provider again and overwrites
     * the fields.
     */
    public void injectMembers(BaseFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectConfigurationManager(instance, configurationManagerProvider.get());
        injectImageHelper(instance, imageHelperProvider.get());
        injectDeviceInfo(instance, deviceInfoProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectAppContext(instance, appContextProvider.get());
        injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
        injectLicenseManager(instance, licenseManagerProvider.get());
        injectEndpointService(instance, endpointServiceProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
    }

    /**
     * Plain field write with no null check, so a null from the provider is stored as null.
     */
    public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectConfigurationManager(BaseFragment instance,
            ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    public static void injectImageHelper(BaseFragment instance, ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void injectDeviceInfo(BaseFragment instance, DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectSharedPreferences(BaseFragment instance,
            SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Stores whatever Context the provider supplies; nothing here checks what kind it is.
     */
    public static void injectAppContext(BaseFragment instance, Context appContext) {
        instance.appContext = appContext;
    }

    public static void injectDateTimeFormatter(BaseFragment instance,
            DateTimeFormatter dateTimeFormatter) {
        instance.dateTimeFormatter = dateTimeFormatter;
    }

    public static void injectLicenseManager(BaseFragment instance, LicenseManager licenseManager) {
        instance.licenseManager = licenseManager;
    }

    public static void injectEndpointService(BaseFragment instance,
            EndpointService endpointService) {
        instance.endpointService = endpointService;
    }

    public static void injectLocationManager(BaseFragment instance,
            LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
