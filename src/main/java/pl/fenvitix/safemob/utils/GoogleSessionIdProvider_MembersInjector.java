/*
 * Assigns the SharedPreferences field of a GoogleSessionIdProvider. injectMembers draws a value
 * from the Provider kept since construction and passes it to the static setter, which writes the
 * field directly.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class GoogleSessionIdProvider_MembersInjector implements MembersInjector<GoogleSessionIdProvider> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public GoogleSessionIdProvider_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<GoogleSessionIdProvider> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GoogleSessionIdProvider_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GoogleSessionIdProvider instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Can be used on its own to replace the preferences after the constructor's own injection has
   * run.
   */
  public static void injectSharedPreferences(GoogleSessionIdProvider instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
