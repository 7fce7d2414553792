/*
 * Dagger factory for EndpointRequestInterceptor: each get() takes a Context and a
 * SessionIdProvider from their providers and passes them to newInstance, which constructs a new
 * interceptor. create is the static form of the constructor.
 */
package pl.fenvitix.safemob.network;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class EndpointRequestInterceptor_Factory implements Provider<EndpointRequestInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider;

  public EndpointRequestInterceptor_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProviderProvider = sessionIdProviderProvider;
  }

  @Override
  public EndpointRequestInterceptor get() {
    // Both values are fetched on each call, in constructor order.
    return newInstance(contextProvider.get(), sessionIdProviderProvider.get());
  }

  public static EndpointRequestInterceptor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    return new EndpointRequestInterceptor_Factory(contextProvider, sessionIdProviderProvider);
  }

  /**
   * For callers that already hold both values and need no providers.
   */
  public static EndpointRequestInterceptor newInstance(Context context, SessionIdProvider sessionIdProvider) {
    return new EndpointRequestInterceptor(context, sessionIdProvider);
  }
}
