/*
 * Hands out the PositionDatabase returned by AppModule.provideAppDurationDatabase, which needs no
 * other dependency, and rejects a null result.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.PositionDatabase;

public final class AppModule_ProvideAppDurationDatabaseFactory implements Provider<PositionDatabase> {
  private final AppModule module;

  public AppModule_ProvideAppDurationDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PositionDatabase get() {
    // Every call goes back to the module method, because this class keeps no reference to what it
    // returned.
    return provideAppDurationDatabase(module);
  }

  public static AppModule_ProvideAppDurationDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideAppDurationDatabaseFactory(module);
  }

  public static PositionDatabase provideAppDurationDatabase(AppModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDurationDatabase());
  }
}
