/*
 * Hands out the LocationQueueDatabase returned by AppModule.provideLocationQueueDatabase, which
 * needs no inputs, and rejects a null return.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.LocationQueueDatabase;

public final class AppModule_ProvideLocationQueueDatabaseFactory implements Provider<LocationQueueDatabase> {
  private final AppModule module;

  public AppModule_ProvideLocationQueueDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationQueueDatabase get() {
    // This class caches nothing, so each call repeats the module call.
    return provideLocationQueueDatabase(module);
  }

  public static AppModule_ProvideLocationQueueDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideLocationQueueDatabaseFactory(module);
  }

  public static LocationQueueDatabase provideLocationQueueDatabase(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationQueueDatabase());
  }
}
