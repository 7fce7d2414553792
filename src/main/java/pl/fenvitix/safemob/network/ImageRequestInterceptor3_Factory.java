/*
 * Dagger factory for ImageRequestInterceptor3: each get() takes a Context and a SessionIdProvider
 * from their providers, in constructor order, and builds a new interceptor through newInstance.
 * create is the static counterpart of the constructor.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class ImageRequestInterceptor3_Factory implements Provider<ImageRequestInterceptor3> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider;

  public ImageRequestInterceptor3_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProviderProvider = sessionIdProviderProvider;
  }

  @Override
  public ImageRequestInterceptor3 get() {
    // Each call builds a separate interceptor, and nothing is cached here.
    return newInstance(contextProvider.get(), sessionIdProviderProvider.get());
  }

  public static ImageRequestInterceptor3_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    return new ImageRequestInterceptor3_Factory(contextProvider, sessionIdProviderProvider);
  }

  /**
   * For callers that already hold both values.
   */
  public static ImageRequestInterceptor3 newInstance(Context context, SessionIdProvider sessionIdProvider) {
    return new ImageRequestInterceptor3(context, sessionIdProvider);
  }
}
