/*
 * Fills the injectable fields of a RegisterQRCodeActivity for Dagger. injectMembers first sets the
 * six BaseActivity fields through BaseActivity_MembersInjector. It then sets the activity's own
 * eventBus, sharedPreferences, networkStateManager, locationManager, licenseManager and parser
 * through the static inject methods below. Each of the twelve providers is asked once per call.
 * SharedPreferences and DateTimeFormatter each appear twice: one provider serves the base class
 * and the other serves the field declared on the activity.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class RegisterQRCodeActivity_MembersInjector implements MembersInjector<RegisterQRCodeActivity> {
  /**
   * The first six providers feed BaseActivity fields, and the remaining six feed fields declared
   * on RegisterQRCodeActivity.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<EndpointLoginService> endpointLoginServiceProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Feeds the sharedPreferences field declared on RegisterQRCodeActivity.
   * sharedPreferencesProvider feeds the BaseActivity field instead.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider2;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Feeds the activity's parser field. It is separate from dateTimeFormatterProvider, which goes
   * to BaseActivity.
   */
  private final Provider<DateTimeFormatter> parserProvider;

  /**
   * Parameters are positional, and each SharedPreferences pair and DateTimeFormatter pair share a
   * type. A swapped argument still compiles and silently fills the wrong field. No argument is
   * checked for null.
   */
  public RegisterQRCodeActivity_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DateTimeFormatter> parserProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.endpointLoginServiceProvider = endpointLoginServiceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * Forwards its twelve providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<RegisterQRCodeActivity> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DateTimeFormatter> parserProvider) {
    return new RegisterQRCodeActivity_MembersInjector(
        configurationManagerProvider,
        sharedPreferencesProvider,
        deviceInfoProvider,
        endpointServiceProvider,
        endpointLoginServiceProvider,
        dateTimeFormatterProvider,
        eventBusProvider,
        sharedPreferencesProvider2,
        networkStateManagerProvider,
        locationManagerProvider,
        licenseManagerProvider,
        parserProvider);
  }

  @Override
  public void injectMembers(RegisterQRCodeActivity instance) {
    // The base-class fields are set before the activity's own fields. The activity's
    // sharedPreferences is therefore written after the base-class one, from a different provider.
    BaseActivity_MembersInjector.injectConfigurationManager(instance,
        configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseActivity_MembersInjector.injectEndpointLoginService(instance, endpointLoginServiceProvider.get());
    BaseActivity_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    // eventBus is the first field of the activity itself to be set, right after the six base-class
    // fields.
    injectEventBus(instance, eventBusProvider.get());
    // Writes only the field on RegisterQRCodeActivity; the base-class value set above stays as it
    // was.
    injectSharedPreferences(instance, sharedPreferencesProvider2.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    // The parser value comes from parserProvider, not from the formatter given to BaseActivity
    // above.
    injectParser(instance, parserProvider.get());
  }

  /**
   * Each static inject method assigns one field directly and stores null as given. The target
   * fields must therefore be visible from this package.
   */
  public static void injectEventBus(RegisterQRCodeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Targets RegisterQRCodeActivity's own sharedPreferences field, so the base-class field of the
   * same type is not touched here.
   */
  public static void injectSharedPreferences(RegisterQRCodeActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkStateManager(RegisterQRCodeActivity instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectLocationManager(RegisterQRCodeActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLicenseManager(RegisterQRCodeActivity instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  /**
   * Sets the activity's parser. A different DateTimeFormatter reaches the base class through
   * BaseActivity_MembersInjector.injectDateTimeFormatter.
   */
  public static void injectParser(RegisterQRCodeActivity instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }
}
