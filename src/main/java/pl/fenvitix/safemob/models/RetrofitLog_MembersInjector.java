/*
 * Fills RetrofitLog's injected SharedPreferences for Dagger: injectMembers takes a value from the
 * provider on each call and passes it to the static injectSharedPreferences.
 */
package pl.fenvitix.safemob.models;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class RetrofitLog_MembersInjector implements MembersInjector<RetrofitLog> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public RetrofitLog_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RetrofitLog> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RetrofitLog_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RetrofitLog instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RetrofitLog instance, SharedPreferences sharedPreferences) {
    // A direct write to the package-private field, which is why the field cannot be private and
    // this class shares RetrofitLog's package.
    instance.sharedPreferences = sharedPreferences;
  }
}
