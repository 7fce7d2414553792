/*
 * Fills the injectable fields of a DashboardNewFragment from fourteen providers that the injector
 * keeps for its whole lifetime. The constructor or the static create factory stores the providers.
 * injectMembers then asks each provider for a value once per call. It hands the first ten values
 * to BaseFragment_MembersInjector for the fields the fragment inherits, and passes the last four
 * to this class's own static setters. Those setters write the fragment's own fields directly, so
 * each can also be called alone to set a single field.
 */
package pl.fenvitix.safemob.fragments.config.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class DashboardNewFragment_MembersInjector implements MembersInjector<DashboardNewFragment> {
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
   * This provider and the three after it feed fields declared on DashboardNewFragment itself; the
   * providers above feed the inherited base-fragment fields.
   */
  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  /**
   * Has the same type as configurationManagerProvider but feeds the fragment's own
   * configurationManager field, while the first feeds the inherited one. The two fields are filled
   * by separate get() calls.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Has the same type as dateTimeFormatterProvider but supplies the fragment's parser field, while
   * the other goes to the inherited formatter field.
   */
  private final Provider<DateTimeFormatter> parserProvider;

  /**
   * Arguments are taken by position. Two pairs share a type (ConfigurationManager and
   * DateTimeFormatter), so swapping the two arguments of a pair still compiles but sends each
   * instance to the other field.
   */
  public DashboardNewFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider,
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
    this.locationsDBManagerProvider = locationsDBManagerProvider;
    this.configurationManagerProvider2 = configurationManagerProvider2;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; its argument
   * order must match the constructor exactly, for the same reason.
   */
  public static MembersInjector<DashboardNewFragment> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DateTimeFormatter> parserProvider) {
    return new DashboardNewFragment_MembersInjector(eventBusProvider, configurationManagerProvider, imageHelperProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, endpointServiceProvider, locationManagerProvider, locationsDBManagerProvider, configurationManagerProvider2, networkStateManagerProvider, parserProvider);
  }

  /**
   * Inherited fields are set first, then the fragment's own ones. Providers are queried here at
   * injection time, not when the injector is built, so whether two injected fragments share an
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(DashboardNewFragment instance) {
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
    // From here on, values go to fields declared on DashboardNewFragment, through this class's
    // setters rather than the base injector.
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider2.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectParser(instance, parserProvider.get());
  }

  /**
   * Writes the configurationManager field declared on DashboardNewFragment, not the inherited one
   * set through BaseFragment_MembersInjector.injectConfigurationManager.
   */
  public static void injectConfigurationManager(DashboardNewFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationsDBManager(DashboardNewFragment instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectNetworkStateManager(DashboardNewFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Assigns whatever formatter the provider returned, null included, without any check.
   */
  public static void injectParser(DashboardNewFragment instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }
}
