/*
 * Dagger factory for TokenAuthenticator: each get() takes SharedPreferences from its provider and
 * builds a new authenticator through newInstance. Its one-argument constructor uses the default
 * TOKEN_KEY and REFRESH_TOKEN_KEY keys.
 */
package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class TokenAuthenticator_Factory implements Provider<TokenAuthenticator> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenAuthenticator_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static TokenAuthenticator_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenAuthenticator_Factory(sharedPreferencesProvider);
  }

  public static TokenAuthenticator newInstance(SharedPreferences sharedPreferences) {
    return new TokenAuthenticator(sharedPreferences);
  }
}
