/*
 * Sets the six dependency fields of a FirebaseMessagingService from javax.inject providers.
 * injectMembers calls get() on each provider and passes the result to a static setter that writes
 * one field directly; the setters can also be called alone.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  // Providers are stored unresolved; nothing is created until injectMembers runs.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  // Stores providers without null checks; a null one fails only when injectMembers calls its
  // get().
  public FirebaseMessagingService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkStateManager> networkStateManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
  }

  // Static factory equivalent to the constructor. Every parameter here has a distinct type, so
  // passing them in the wrong order does not compile.
  public static MembersInjector<FirebaseMessagingService> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkStateManager> networkStateManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(eventBusProvider, sharedPreferencesProvider, networkStateManagerProvider, gsonProvider, configurationManagerProvider, locationsDBManagerProvider);
  }

  // Resolves every provider once per call, in declaration order, and overwrites any earlier
  // values. Whether repeated calls yield the same objects depends on each provider's scope.
  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
  }

  // Writes the field directly; this works because the service declares its injected fields without
  // an access modifier and this class is in the same package.
  public static void injectEventBus(FirebaseMessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(FirebaseMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkStateManager(FirebaseMessagingService instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  // The Gson set here is the one handleMessage uses to parse the GcmResponse; the remote-log
  // branch builds its own Gson instead.
  public static void injectGson(FirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConfigurationManager(FirebaseMessagingService instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationsDBManager(FirebaseMessagingService instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }
}
