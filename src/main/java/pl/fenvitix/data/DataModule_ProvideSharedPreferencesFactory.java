/*
 * Provider for SharedPreferences that needs both the DataModule and a Context provider. On each
 * get() it resolves the context first and then asks the module for the preferences file. A null
 * result is rejected with NullPointerException.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final DataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    // The context is fetched anew on every call; in the component that provider is a DoubleCheck,
    // so the same Context comes back each time.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
