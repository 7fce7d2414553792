/*
 * Builds CustomMarkerIconCreator instances for Dagger. Each get pulls a Context from the stored
 * Provider and passes it to newInstance, which only calls the constructor. This factory sets none
 * of the injected fields, such as picasso and imageHelper.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;

import dagger.internal.Provider;

public final class CustomMarkerIconCreator_Factory implements Provider<CustomMarkerIconCreator> {
  private final javax.inject.Provider<Context> contextProvider;

  public CustomMarkerIconCreator_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomMarkerIconCreator get() {
    return newInstance(contextProvider.get());
  }

  public static CustomMarkerIconCreator_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CustomMarkerIconCreator_Factory(contextProvider);
  }

  public static CustomMarkerIconCreator newInstance(Context context) {
    return new CustomMarkerIconCreator(context);
  }
}
