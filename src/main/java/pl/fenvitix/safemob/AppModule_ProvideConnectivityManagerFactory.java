/*
 * Supplies the ConnectivityManager returned by AppModule.provideConnectivityManager, which takes
 * no arguments, and refuses a null result.
 */
package pl.fenvitix.safemob;

import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Provider<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // No instance is stored here, so each call repeats the module call.
    return provideConnectivityManager(module);
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvideConnectivityManagerFactory(module);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
