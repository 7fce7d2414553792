/*
 * Sets the SharedPreferences field of a SessionIdProvider, which getSessionId reads the token
 * from. injectMembers takes a value from the stored Provider and passes it to the static setter.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class SessionIdProvider_MembersInjector implements MembersInjector<SessionIdProvider> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionIdProvider_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SessionIdProvider> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionIdProvider_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionIdProvider instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * SessionIdProvider_Factory calls this static setter directly, right after construction.
   */
  public static void injectSharedPreferences(SessionIdProvider instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
