/*
 * Builds LocationManager instances for Dagger. One javax.inject.Provider is held per constructor
 * argument. get() asks each provider for a value and hands the five values to newInstance, which
 * calls the constructor, so every get() returns a new LocationManager. create is the static form
 * of the constructor. newInstance lets callers that already hold the five values skip the
 * providers.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationManager_Factory implements Provider<LocationManager> {
  /**
   * Providers rather than values are kept, so the dependencies are resolved only when get() runs,
   * once per call.
   */
  private final javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  public LocationManager_Factory(javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public LocationManager get() {
    // The five values are fetched afresh on each call, in the constructor's parameter order.
    return newInstance(fusedLocationProviderClientProvider.get(), eventBusProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), notificationManagerProvider.get());
  }

  public static LocationManager_Factory create(javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new LocationManager_Factory(fusedLocationProviderClientProvider, eventBusProvider, contextProvider, sharedPreferencesProvider, notificationManagerProvider);
  }

  /**
   * Plain constructor call, with no provider involved.
   */
  public static LocationManager newInstance(FusedLocationProviderClient fusedLocationProviderClient, EventBus eventBus, Context context, SharedPreferences sharedPreferences, NotificationManager notificationManager) {
    return new LocationManager(fusedLocationProviderClient, eventBus, context, sharedPreferences, notificationManager);
  }
}
