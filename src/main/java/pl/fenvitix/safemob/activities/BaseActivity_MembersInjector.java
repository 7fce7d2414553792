/*
 * Fills BaseActivity's six injected fields. The constructor or create() stores one provider per
 * field. injectMembers then calls each provider once and passes the value to a matching static
 * setter, in the order configuration manager, shared preferences, device info, endpoint service,
 * endpoint login service, date-time formatter. The setters write the package-visible fields
 * directly, so they work on any BaseActivity subclass instance and can be used on their own with
 * ready values.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<EndpointService> endpointServiceProvider;

  private final javax.inject.Provider<EndpointLoginService> endpointLoginServiceProvider;

  private final javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<EndpointService> endpointServiceProvider,
      javax.inject.Provider<EndpointLoginService> endpointLoginServiceProvider,
      javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.endpointLoginServiceProvider = endpointLoginServiceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Same as the constructor, but the return type is the MembersInjector interface, so callers do
   * not depend on this class.
   */
  public static MembersInjector<BaseActivity> create(javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<EndpointService> endpointServiceProvider,
      javax.inject.Provider<EndpointLoginService> endpointLoginServiceProvider,
      javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new BaseActivity_MembersInjector(configurationManagerProvider, sharedPreferencesProvider, deviceInfoProvider, endpointServiceProvider, endpointLoginServiceProvider, dateTimeFormatterProvider);
  }

  /**
   * Each injection asks every provider again, so whether the activity receives shared or fresh
   * objects depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // If a provider throws, injection stops partway and the fields after it stay unset.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectEndpointLoginService(instance, endpointLoginServiceProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument is stored as given.
   */
  public static void injectConfigurationManager(BaseActivity instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSharedPreferences(BaseActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDeviceInfo(BaseActivity instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectEndpointService(BaseActivity instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectEndpointLoginService(BaseActivity instance, EndpointLoginService endpointLoginService) {
    instance.endpointLoginService = endpointLoginService;
  }

  /**
   * Sets the base field named dateTimeFormatter. RegisterQRCodeActivity declares a separate
   * formatter field named parser, which this setter does not touch.
   */
  public static void injectDateTimeFormatter(BaseActivity instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
