/*
 * Dagger factory for EndpointLoginRequestInterceptor: each get() takes a Context from the provider
 * and builds a new interceptor through newInstance, and create is the static form of the
 * constructor.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;

import dagger.internal.Provider;

public final class EndpointLoginRequestInterceptor_Factory implements Provider<EndpointLoginRequestInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  public EndpointLoginRequestInterceptor_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointLoginRequestInterceptor get() {
    // The Context is fetched afresh on each call.
    return newInstance(contextProvider.get());
  }

  public static EndpointLoginRequestInterceptor_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new EndpointLoginRequestInterceptor_Factory(contextProvider);
  }

  public static EndpointLoginRequestInterceptor newInstance(Context context) {
    return new EndpointLoginRequestInterceptor(context);
  }
}
