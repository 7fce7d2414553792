package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a GeofencingClient from AppModule. Nothing is cached here, so every get() call asks the
 * module again and receives whatever it returns.
 */
public final class AppModule_ProvicdeGeofencingClientFactory implements Provider<GeofencingClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvicdeGeofencingClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    return provicdeGeofencingClient(module, contextProvider.get());
  }

  public static AppModule_ProvicdeGeofencingClientFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvicdeGeofencingClientFactory(module, contextProvider);
  }

  /**
   * The name matches the AppModule method it calls, spelling included, so renaming one means
   * renaming the other.
   */
  public static GeofencingClient provicdeGeofencingClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provicdeGeofencingClient(context));
  }
}
