/*
 * Dagger factory for LoginTokenAuthenticator: each get() takes SharedPreferences from the provider
 * and constructs a new authenticator, which stores client-credentials tokens under
 * Const.CC_TOKEN_KEY and keeps no refresh token.
 */
package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class LoginTokenAuthenticator_Factory implements Provider<LoginTokenAuthenticator> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginTokenAuthenticator_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginTokenAuthenticator get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LoginTokenAuthenticator_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginTokenAuthenticator_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold the preferences.
   */
  public static LoginTokenAuthenticator newInstance(SharedPreferences sharedPreferences) {
    return new LoginTokenAuthenticator(sharedPreferences);
  }
}
