/*
 * Fills the injectable fields of a PermissionFragment from thirteen providers that the injector
 * keeps for its whole lifetime. The constructor or the static create factory stores them. Each
 * injectMembers call queries every provider once: the first ten values go through
 * BaseFragment_MembersInjector into inherited fields, and the last three go through this class's
 * static setters into fields declared on PermissionFragment. Those setters assign directly and can
 * be used alone to set one field.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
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
   * This provider and the two after it feed fields declared on PermissionFragment itself; the
   * providers above feed inherited fields.
   */
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Has the same type as locationManagerProvider but supplies the fragment's own locationManager
   * field, while the other supplies the inherited one. Each field gets its own get() result.
   */
  private final Provider<LocationManager> locationManagerProvider2;

  /**
   * Has the same type as dateTimeFormatterProvider but feeds the fragment's parser field rather
   * than the inherited formatter.
   */
  private final Provider<DateTimeFormatter> parserProvider;

  /**
   * Arguments are taken by position. Two pairs share a type (LocationManager and
   * DateTimeFormatter), so swapping the two arguments of a pair still compiles but sends each
   * instance to the other field.
   */
  public PermissionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider2,
      Provider<DateTimeFormatter> parserProvider) {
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
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.locationManagerProvider2 = locationManagerProvider2;
    this.parserProvider = parserProvider;
  }

  /**
   * Static factory that returns the injector as a MembersInjector; its argument order must match
   * the constructor exactly.
   */
  public static MembersInjector<PermissionFragment> create(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider2,
      Provider<DateTimeFormatter> parserProvider) {
    return new PermissionFragment_MembersInjector(eventBusProvider, configurationManagerProvider, imageHelperProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, endpointServiceProvider, locationManagerProvider, networkStateManagerProvider, locationManagerProvider2, parserProvider);
  }

  /**
   * Inherited fields are filled first, then the fragment's own fields in the order network state,
   * location, parser. Each setter writes a separate field, so that order has no effect on the
   * result. Providers are queried at injection time, so how each one is bound decides whether
   * instances are shared between fragments.
   */
  @Override
  public void injectMembers(PermissionFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseFragment_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseFragment_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // From here on, values go to fields declared on PermissionFragment.
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider2.get());
    injectParser(instance, parserProvider.get());
  }

  /**
   * Writes the locationManager field declared on PermissionFragment; the inherited field is set
   * separately through BaseFragment_MembersInjector.injectLocationManager.
   */
  public static void injectLocationManager(PermissionFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNetworkStateManager(PermissionFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Assigns whatever formatter the provider returned, null included, without any check.
   */
  public static void injectParser(PermissionFragment instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }
}
