/*
 * Builds ConfigurationManager from four javax.inject providers for Context, Gson,
 * SharedPreferences and EventBus. Each get() asks every provider for a value and constructs a new
 * manager. Because the constructor loads or creates the stored configuration and may rewrite the
 * device id, each get() repeats that work. create only wraps the providers in a factory, and
 * newInstance calls the constructor directly with ready values.
 */
package pl.fenvitix.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfigurationManager_Factory implements Provider<ConfigurationManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public ConfigurationManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Arguments must stay in constructor order: context, gson, sharedPreferences, eventBus.
    return newInstance(contextProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get(), eventBusProvider.get());
  }

  public static ConfigurationManager_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new ConfigurationManager_Factory(contextProvider, gsonProvider, sharedPreferencesProvider, eventBusProvider);
  }

  public static ConfigurationManager newInstance(Context context, Gson gson,
      SharedPreferences sharedPreferences, EventBus eventBus) {
    return new ConfigurationManager(context, gson, sharedPreferences, eventBus);
  }
}
