/*
 * Sets the one injected field of a ClientCredentialIdProvider, its SharedPreferences.
 * injectMembers takes a value from the Provider given at construction and passes it to the static
 * setter, which assigns the field directly.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class ClientCredentialIdProvider_MembersInjector implements MembersInjector<ClientCredentialIdProvider> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ClientCredentialIdProvider_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ClientCredentialIdProvider> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClientCredentialIdProvider_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ClientCredentialIdProvider instance) {
    // get is called again on every injection, so injecting the same object twice can swap in a
    // different instance if the provider is not scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ClientCredentialIdProvider instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
