/*
 * Factory for LocationQueueDataSource: get() takes a LocationQueueDatabase from the held provider
 * and wraps it in a new data source on each call. create builds the factory from a provider, and
 * newInstance skips providers and wraps a database passed in.
 */
package pl.fenvitix.data.managers;

import dagger.internal.Provider;

public final class LocationQueueDataSource_Factory implements Provider<LocationQueueDataSource> {
  private final javax.inject.Provider<LocationQueueDatabase> queueDatabaseProvider;

  public LocationQueueDataSource_Factory(
      javax.inject.Provider<LocationQueueDatabase> queueDatabaseProvider) {
    this.queueDatabaseProvider = queueDatabaseProvider;
  }

  @Override
  public LocationQueueDataSource get() {
    return newInstance(queueDatabaseProvider.get());
  }

  public static LocationQueueDataSource_Factory create(
      javax.inject.Provider<LocationQueueDatabase> queueDatabaseProvider) {
    return new LocationQueueDataSource_Factory(queueDatabaseProvider);
  }

  public static LocationQueueDataSource newInstance(LocationQueueDatabase queueDatabase) {
    return new LocationQueueDataSource(queueDatabase);
  }
}
