/*
 * Provider that calls DataModule.provideAppDurationDatabase on every get(), so each call yields a
 * new database object. The static helper throws NullPointerException if the module returns null.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.PositionDatabase;

public final class DataModule_ProvideAppDurationDatabaseFactory implements Provider<PositionDatabase> {
  private final DataModule module;

  @Override
  public PositionDatabase get() {
    return provideAppDurationDatabase(module);
  }

  public DataModule_ProvideAppDurationDatabaseFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideAppDurationDatabaseFactory create(DataModule module) {
    return new DataModule_ProvideAppDurationDatabaseFactory(module);
  }

  public static PositionDatabase provideAppDurationDatabase(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDurationDatabase());
  }
}
