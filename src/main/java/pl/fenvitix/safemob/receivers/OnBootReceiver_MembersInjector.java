/*
 * Fills the five injected fields of an OnBootReceiver. The constructor or create stores one
 * Provider per field. injectMembers then draws a value from each and passes it to the matching
 * static setter, which assigns the receiver's package-visible field directly.
 * OnBootReceiver.onReceive reads sharedPreferences and eventBus only after asking the app
 * component to inject it.
 */
package pl.fenvitix.safemob.receivers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.managers.LocationManager;

public final class OnBootReceiver_MembersInjector implements MembersInjector<OnBootReceiver> {
  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<LocationManager> locationManagerProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider;

  /**
   * The argument order matches create and the field order. Each Provider must be non-null, or its
   * get call throws when injectMembers runs.
   */
  public OnBootReceiver_MembersInjector(javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<OnBootReceiver> create(javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider) {
    return new OnBootReceiver_MembersInjector(configurationManagerProvider, sharedPreferencesProvider, locationManagerProvider, eventBusProvider, locationsDBManagerProvider);
  }

  @Override
  public void injectMembers(OnBootReceiver instance) {
    // Calls get once per provider on each injection, in declaration order: configuration manager,
    // preferences, location manager, event bus, then the locations database manager. A provider
    // that throws leaves every later field unset.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
  }

  /**
   * Each static setter overwrites its field without any check, so calling one after injectMembers
   * replaces only that single dependency.
   */
  public static void injectConfigurationManager(OnBootReceiver instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSharedPreferences(OnBootReceiver instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLocationManager(OnBootReceiver instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectEventBus(OnBootReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLocationsDBManager(OnBootReceiver instance, LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }
}
