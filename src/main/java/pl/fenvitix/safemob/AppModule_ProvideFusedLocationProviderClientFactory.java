/*
 * Supplies a FusedLocationProviderClient by pulling a Context from the injected provider and
 * passing it to AppModule.provideFusedLocationProviderClient. The instance get() and the static
 * helper share one path, so both are null-checked in the same way.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFusedLocationProviderClientFactory
    implements Provider<FusedLocationProviderClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideFusedLocationProviderClientFactory(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The context is fetched afresh and the module method is called again on each invocation,
    // because this class holds no instance.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderClientFactory create(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      AppModule instance, Context context) {
    // A null client from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}
