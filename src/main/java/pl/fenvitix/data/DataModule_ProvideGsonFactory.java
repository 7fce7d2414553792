/*
 * Provider that asks the DataModule for a new Gson on every get(). A null result from the module
 * is rejected with NullPointerException.
 */
package pl.fenvitix.data;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideGsonFactory implements Provider<Gson> {
  private final DataModule module;

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public DataModule_ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideGsonFactory create(DataModule module) {
    return new DataModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
