/*
 * Builds LicenseManager instances for injection. get() calls all four providers and passes their
 * values, in constructor order, to newInstance, which calls the constructor. That constructor
 * loads the stored licence at once, so the shared preferences handed in must already be usable.
 * Nothing is cached, so each get() makes a new manager with its own in-memory licence, and one
 * manager does not see another's changes until it reloads.
 */
package pl.fenvitix.safemob.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class LicenseManager_Factory implements Provider<LicenseManager> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The providers are stored unresolved; nothing is read from them until get() runs.
   */
  public LicenseManager_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public LicenseManager get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), eventBusProvider.get(), configurationManagerProvider.get());
  }

  public static LicenseManager_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    return new LicenseManager_Factory(sharedPreferencesProvider, gsonProvider, eventBusProvider, configurationManagerProvider);
  }

  /**
   * Builds a manager from ready values without providers. The argument order mirrors the
   * LicenseManager constructor.
   */
  public static LicenseManager newInstance(SharedPreferences sharedPreferences, Gson gson, EventBus eventBus, ConfigurationManager configurationManager) {
    return new LicenseManager(sharedPreferences, gson, eventBus, configurationManager);
  }
}
