/*
 * Fills the injectable fields of a DashboardMapActivity for Dagger. The seven providers given to
 * the constructor or to create are kept, and injectMembers takes one value from each and writes it
 * into the activity. The six BaseActivity fields are set first through
 * BaseActivity_MembersInjector, and then the activity's own eventBus is set through
 * injectEventBus. The activity must be injected, directly or through its component, before it
 * reads any of these fields.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointLoginService;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

public final class DashboardMapActivity_MembersInjector implements MembersInjector<DashboardMapActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for its values at that
   * moment rather than when the injector is built.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<EndpointLoginService> endpointLoginServiceProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores each provider in the field of the same name, without checking for null.
   */
  public DashboardMapActivity_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventBus> eventBusProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.endpointLoginServiceProvider = endpointLoginServiceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same result as the constructor; it forwards its arguments in the same
   * order.
   */
  public static MembersInjector<DashboardMapActivity> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<EndpointLoginService> endpointLoginServiceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<EventBus> eventBusProvider) {
    return new DashboardMapActivity_MembersInjector(
        configurationManagerProvider,
        sharedPreferencesProvider,
        deviceInfoProvider,
        endpointServiceProvider,
        endpointLoginServiceProvider,
        dateTimeFormatterProvider,
        eventBusProvider);
  }

  @Override
  public void injectMembers(DashboardMapActivity instance) {
    // get() is called once on every provider for each injected instance. Whether two activities
    // receive the same object depends on how each binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectConfigurationManager(instance,
        configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseActivity_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseActivity_MembersInjector.injectEndpointLoginService(instance, endpointLoginServiceProvider.get());
    BaseActivity_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    // Runs after all base-class fields are set, so eventBus is the last field written.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so DashboardMapActivity.eventBus must be visible from this
   * package. A null argument is stored as it is.
   */
  public static void injectEventBus(DashboardMapActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
