/*
 * Adapts the module's GeofencingClient method to a provider. get() reads a Context from the
 * injected provider and passes it, with the module, to the static provideGeofencingClient. That
 * helper rejects a null result, so a null from the module shows up as an exception when get() is
 * called.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a GeofencingClient from AppModule. Nothing is cached here, so every get() call asks the
 * module again and receives whatever it returns.
 */
public final class AppModule_ProvideGeofencingClientFactory implements Provider<GeofencingClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideGeofencingClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    return provideGeofencingClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGeofencingClientFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideGeofencingClientFactory(module, contextProvider);
  }

  /**
   * Dagger's null check throws if the module returns null, so callers of get() never receive a
   * null client.
   */
  public static GeofencingClient provideGeofencingClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeofencingClient(context));
  }
}
