/*
 * Supplies NetworkStateManager objects for Dagger. get pulls a ConnectivityManager from the stored
 * Provider and wraps it through newInstance, so every get builds a new manager around whatever
 * instance the provider returns.
 */
package pl.fenvitix.safemob.utils;

import android.net.ConnectivityManager;

import dagger.internal.Provider;

public final class NetworkStateManager_Factory implements Provider<NetworkStateManager> {
  private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkStateManager_Factory(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStateManager get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkStateManager_Factory create(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkStateManager_Factory(connectivityManagerProvider);
  }

  /**
   * Static, so a caller that already has a ConnectivityManager can build a manager without any
   * Provider.
   */
  public static NetworkStateManager newInstance(ConnectivityManager connectivityManager) {
    return new NetworkStateManager(connectivityManager);
  }
}
