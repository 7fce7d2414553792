/*
 * Fills the injectable fields of a HomeActivity for Dagger. injectMembers first sets the six
 * BaseActivity fields through BaseActivity_MembersInjector. It then sets the EndpointService field
 * declared on HomeActivity itself through injectEndpointService. Two separate EndpointService
 * providers are kept, one for each field, and each is asked once per call, so each field receives
 * whatever its own binding returns.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Feeds the EndpointService field set through BaseActivity_MembersInjector.
   */
  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<EndpointLoginService> endpointLoginServiceProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Second EndpointService provider, used only for the field declared on HomeActivity.
   */
  private final Provider<EndpointService> endpointServiceProvider2;

  /**
   * Parameters are positional, and the two EndpointService providers have the same type. Swapping
   * them at a call site would still compile and would send each value to the other field.
   */
  public HomeActivity_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EndpointService> endpointServiceProvider2) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.endpointLoginServiceProvider = endpointLoginServiceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.endpointServiceProvider2 = endpointServiceProvider2;
  }

  /**
   * Forwards its seven providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EndpointService> endpointServiceProvider2) {
    return new HomeActivity_MembersInjector(
        configurationManagerProvider,
        sharedPreferencesProvider,
        deviceInfoProvider,
        endpointServiceProvider,
        endpointLoginServiceProvider,
        dateTimeFormatterProvider,
        endpointServiceProvider2);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() runs once on each provider for each injected activity, in the order of these lines.
    BaseActivity_MembersInjector.injectConfigurationManager(instance,
        configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseActivity_MembersInjector.injectEndpointLoginService(instance, endpointLoginServiceProvider.get());
    BaseActivity_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    // Runs after the base-class injections, so the HomeActivity field is written last.
    injectEndpointService(instance, endpointServiceProvider2.get());
  }

  /**
   * Assigns HomeActivity.endpointService directly and leaves the base-class field as it was. Null
   * is stored without a check.
   */
  public static void injectEndpointService(HomeActivity instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
