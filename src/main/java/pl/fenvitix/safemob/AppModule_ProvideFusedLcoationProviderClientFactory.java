package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a FusedLocationProviderClient from AppModule. Every get() calls the module again with a
 * Context freshly taken from its provider.
 */
public final class AppModule_ProvideFusedLcoationProviderClientFactory
    implements Provider<FusedLocationProviderClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideFusedLcoationProviderClientFactory(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLcoationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLcoationProviderClientFactory create(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFusedLcoationProviderClientFactory(module, contextProvider);
  }

  /**
   * The name matches the AppModule method, spelling included, so the two must be renamed together.
   */
  public static FusedLocationProviderClient provideFusedLcoationProviderClient(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLcoationProviderClient(context));
  }
}
