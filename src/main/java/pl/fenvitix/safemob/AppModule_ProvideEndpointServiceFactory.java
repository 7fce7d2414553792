/*
 * Builds the EndpointService from an OkHttpClient, an EndpointRequestInterceptor and a Gson, each
 * pulled from its provider, through AppModule.provideEndpointService. It mirrors the login service
 * factory except for the interceptor type, which is EndpointRequestInterceptor here. get()
 * resolves the three inputs on every call and passes them through the static helper, which applies
 * the non-null check.
 */
package pl.fenvitix.safemob;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointService;

public final class AppModule_ProvideEndpointServiceFactory implements Provider<EndpointService> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AppModule_ProvideEndpointServiceFactory(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EndpointService get() {
    // The arguments resolve in order: client, then interceptor, then Gson. No result is cached
    // between calls.
    return provideEndpointService(module, clientProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideEndpointServiceFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Stores the providers without calling them, so dependency resolution is deferred to get().
    return new AppModule_ProvideEndpointServiceFactory(module, clientProvider, requestInterceptorProvider, gsonProvider);
  }

  public static EndpointService provideEndpointService(AppModule instance, OkHttpClient client,
      EndpointRequestInterceptor requestInterceptor, Gson gson) {
    // The module's return value must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointService(client, requestInterceptor, gson));
  }
}
