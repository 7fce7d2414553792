/*
 * Fills the dependency fields of a DashboardMapFragment from fourteen providers held in final
 * fields. The constructor or the static create factory stores them, and injectMembers then calls
 * get() on each and writes the results onto the fragment. The first ten go through
 * BaseFragment_MembersInjector's static methods for the inherited fields, and the last four go
 * through this class's own static inject methods. Those four write fields that are not private, so
 * they can also be called alone. Two providers share the DateTimeFormatter type, so which
 * formatter lands in which field rests only on argument position.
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
import pl.fenvitix.safemob.utils.CustomMarkerIconCreator;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class DashboardMapFragment_MembersInjector implements MembersInjector<DashboardMapFragment> {
  /**
   * Providers are kept unresolved and get() is called only during injectMembers, so each injection
   * asks them afresh rather than reusing earlier values.
   */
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

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * A second DateTimeFormatter provider, kept apart from dateTimeFormatterProvider. Its value goes
   * to the fragment's own parser field, while the other one goes to the inherited field set by
   * injectDateTimeFormatter.
   */
  private final Provider<DateTimeFormatter> parserProvider;

  private final Provider<CustomMarkerIconCreator> customMarkerIconCreatorProvider;

  @Override
  public void injectMembers(DashboardMapFragment instance) {
    // The ten inherited fields are set first, in this fixed order, and then the four fields
    // declared on the fragment itself. If any get() throws, the exception propagates and every
    // field after it is left unset.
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
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    // parserProvider, not dateTimeFormatterProvider, feeds parser. If both providers hand back the
    // same object, both fields point at it; otherwise the fragment holds two separate formatters.
    injectParser(instance, parserProvider.get());
    injectCustomMarkerIconCreator(instance, customMarkerIconCreatorProvider.get());
  }

  /**
   * Parameters are positional and two of them share the DateTimeFormatter type, so a swap still
   * compiles but crosses the fields. For example, passing fmtA seventh and fmtB thirteenth gives
   * the inherited formatter fmtA and parser fmtB, while reversing them silently gives parser fmtA
   * instead. No provider is checked for null here; a null one fails only when injectMembers calls
   * get().
   */
  public DashboardMapFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DateTimeFormatter> parserProvider,
      Provider<CustomMarkerIconCreator> customMarkerIconCreatorProvider) {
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
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.parserProvider = parserProvider;
    this.customMarkerIconCreatorProvider = customMarkerIconCreatorProvider;
  }

  /**
   * Forwards all fourteen providers to the constructor in the same positional order, so the same
   * care over the two DateTimeFormatter arguments applies here, and returns the injector typed as
   * the interface.
   */
  public static MembersInjector<DashboardMapFragment> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DateTimeFormatter> parserProvider,
      Provider<CustomMarkerIconCreator> customMarkerIconCreatorProvider) {
    return new DashboardMapFragment_MembersInjector(eventBusProvider, configurationManagerProvider, imageHelperProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, endpointServiceProvider, locationManagerProvider, locationsDBManagerProvider, networkStateManagerProvider, parserProvider, customMarkerIconCreatorProvider);
  }

  /**
   * Each of the four setters below assigns one field directly with no null check, so a null
   * argument is stored as is. injectMembers calls them only after the inherited fields are set.
   */
  public static void injectCustomMarkerIconCreator(DashboardMapFragment instance,
      CustomMarkerIconCreator customMarkerIconCreator) {
    instance.customMarkerIconCreator = customMarkerIconCreator;
  }

  public static void injectLocationsDBManager(DashboardMapFragment instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectNetworkStateManager(DashboardMapFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Writes only parser and leaves the inherited formatter field untouched, so calling this on its
   * own can leave the two fields holding different formatters.
   */
  public static void injectParser(DashboardMapFragment instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }
}
