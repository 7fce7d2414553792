/*
 * Fills eleven dependency fields of a BackgroundLocationService from stored javax.inject
 * providers. The providers are captured once, through the constructor or the static create
 * factory, and nothing is fetched from them until injectMembers runs. injectMembers then calls
 * get() on each provider and hands the result to a matching static setter that assigns one field
 * on the service. The setters can also be called on their own to set a single field.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundLocationService_MembersInjector implements MembersInjector<BackgroundLocationService> {
  // Each provider is held unresolved and its get() waits until injectMembers, so building the
  // injector creates no dependency.
  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // Two providers of the same DateTimeFormatter type are kept apart. This one feeds the service's
  // parser field and dateTimeFormatterProvider feeds dateTimeFormatter, so the two fields can
  // receive different formatters.
  private final Provider<DateTimeFormatter> parserProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  // Stores the providers without checking them; a null provider shows up only as a
  // NullPointerException when injectMembers calls its get().
  public BackgroundLocationService_MembersInjector(
      Provider<EndpointService> endpointServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DateTimeFormatter> parserProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.parserProvider = parserProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  // Static factory equivalent to the constructor. Because parserProvider and
  // dateTimeFormatterProvider share a type, swapping them at a call site still compiles and
  // silently crosses the two formatter fields, so argument order matters.
  public static MembersInjector<BackgroundLocationService> create(
      Provider<EndpointService> endpointServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DateTimeFormatter> parserProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new BackgroundLocationService_MembersInjector(endpointServiceProvider, eventBusProvider, configurationManagerProvider, locationsDBManagerProvider, networkStateManagerProvider, deviceInfoProvider, parserProvider, locationManagerProvider, sharedPreferencesProvider, licenseManagerProvider, dateTimeFormatterProvider);
  }

  // Calls get() on every provider exactly once per call, in declaration order, and overwrites
  // whatever the fields held before. Whether a second injection yields the same objects depends on
  // how each provider is scoped. It must run before the service reads any of these fields, which
  // otherwise stay null.
  @Override
  public void injectMembers(BackgroundLocationService instance) {
    injectEndpointService(instance, endpointServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectParser(instance, parserProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the service's field has to stay
  // reachable from this package; making it private stops this line compiling.
  public static void injectEndpointService(BackgroundLocationService instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectEventBus(BackgroundLocationService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConfigurationManager(BackgroundLocationService instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationsDBManager(BackgroundLocationService instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectNetworkStateManager(BackgroundLocationService instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectDeviceInfo(BackgroundLocationService instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  // Writes the parser field only; the other formatter field is set by injectDateTimeFormatter.
  public static void injectParser(BackgroundLocationService instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }

  public static void injectLocationManager(BackgroundLocationService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Receives whatever SharedPreferences instance the provider returns; no preferences file is
  // chosen here.
  public static void injectSharedPreferences(BackgroundLocationService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLicenseManager(BackgroundLocationService instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectDateTimeFormatter(BackgroundLocationService instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
