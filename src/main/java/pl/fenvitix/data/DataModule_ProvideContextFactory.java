/*
 * Provider that returns the Context stored in the DataModule on each get(). The static helper
 * throws NullPointerException when that context is null.
 */
package pl.fenvitix.data;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideContextFactory implements Provider<Context> {
  private final DataModule module;

  @Override
  public Context get() {
    return provideContext(module);
  }

  public DataModule_ProvideContextFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideContextFactory create(DataModule module) {
    return new DataModule_ProvideContextFactory(module);
  }

  public static Context provideContext(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
