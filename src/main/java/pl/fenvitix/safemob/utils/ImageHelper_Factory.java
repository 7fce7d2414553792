/*
 * Creates ImageHelper objects for Dagger. Each get takes SharedPreferences from the stored
 * Provider and passes it to newInstance, which calls the constructor. The picasso instance that
 * ImageHelper loads with is not set here.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class ImageHelper_Factory implements Provider<ImageHelper> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ImageHelper_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ImageHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ImageHelper_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ImageHelper_Factory(sharedPreferencesProvider);
  }

  public static ImageHelper newInstance(SharedPreferences sharedPreferences) {
    return new ImageHelper(sharedPreferences);
  }
}
