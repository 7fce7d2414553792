/*
 * Fills App's three injected fields from their providers. injectMembers reads each provider once,
 * in the order event bus, shared preferences, locations database manager. Each value goes to a
 * static setter that writes the field directly. The setters can also be called on their own with
 * ready values.
 */
package pl.fenvitix.safemob;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.utils.LocationsDBManager;

public final class App_MembersInjector implements MembersInjector<App> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider;

  public App_MembersInjector(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
  }

  public static MembersInjector<App> create(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider) {
    return new App_MembersInjector(eventBusProvider, sharedPreferencesProvider, locationsDBManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Every injection calls get() again, so whether App receives shared or fresh objects depends
    // on the providers, not on this class.
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
  }

  /**
   * No null check is made, so a null argument is stored as given.
   */
  public static void injectEventBus(App instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(App instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLocationsDBManager(App instance, LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }
}
