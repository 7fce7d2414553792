/*
 * Provider that calls DataModule.provideLocationQueueDatabase on every get(), building a new
 * database object each time. The static helper throws NullPointerException if the module returns
 * null.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.LocationQueueDatabase;

public final class DataModule_ProvideLocationQueueDatabaseFactory implements Provider<LocationQueueDatabase> {
  private final DataModule module;

  @Override
  public LocationQueueDatabase get() {
    return provideLocationQueueDatabase(module);
  }

  public DataModule_ProvideLocationQueueDatabaseFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideLocationQueueDatabaseFactory create(DataModule module) {
    return new DataModule_ProvideLocationQueueDatabaseFactory(module);
  }

  public static LocationQueueDatabase provideLocationQueueDatabase(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationQueueDatabase());
  }
}
