/*
 * Builds SessionIdProvider objects for Dagger. get creates one from a Context through newInstance,
 * then sets its sharedPreferences with SessionIdProvider_MembersInjector's static setter, using a
 * value from the second Provider.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class SessionIdProvider_Factory implements Provider<SessionIdProvider> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionIdProvider_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionIdProvider get() {
    SessionIdProvider instance = newInstance(contextProvider.get());
    // The constructor already injects through the app component, so this assignment runs second
    // and its value is the one the object keeps.
    SessionIdProvider_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static SessionIdProvider_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionIdProvider_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static SessionIdProvider newInstance(Context context) {
    return new SessionIdProvider(context);
  }
}
