/*
 * Dagger factory that builds a LocationsDBManager from three javax.inject providers. get pulls a
 * fresh value from each provider and passes them to newInstance. create and newInstance are the
 * static entry points that generated component code uses, the first to build the factory and the
 * second to build the manager directly.
 */
package pl.fenvitix.data.utils;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.LocationQueueDataSource;

/**
 * Implements dagger.internal.Provider while holding javax.inject.Provider fields, so either kind
 * of provider can sit upstream.
 */
public final class LocationsDBManager_Factory implements Provider<LocationsDBManager> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider;

  private final javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider;

  public LocationsDBManager_Factory(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider,
      javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.durationDataSourceProvider = durationDataSourceProvider;
    this.locationQueueDataSourceProvider = locationQueueDataSourceProvider;
  }

  @Override
  public LocationsDBManager get() {
    // Makes a new manager on every call, with no caching here. Any single-instance scoping must
    // come from the component that wraps this factory.
    return newInstance(
        sharedPreferencesProvider.get(),
        durationDataSourceProvider.get(),
        locationQueueDataSourceProvider.get());
  }

  public static LocationsDBManager_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider,
      javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider) {
    return new LocationsDBManager_Factory(
        sharedPreferencesProvider, durationDataSourceProvider, locationQueueDataSourceProvider);
  }

  /**
   * Calls the public constructor directly, so constructor parameter changes must be matched here.
   */
  public static LocationsDBManager newInstance(SharedPreferences sharedPreferences,
      AppDurationDataSource durationDataSource, LocationQueueDataSource locationQueueDataSource) {
    return new LocationsDBManager(sharedPreferences, durationDataSource, locationQueueDataSource);
  }
}
