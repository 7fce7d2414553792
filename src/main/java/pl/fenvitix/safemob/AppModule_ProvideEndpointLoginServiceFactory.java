/*
 * Builds the EndpointLoginService by resolving an OkHttpClient, an EndpointLoginRequestInterceptor
 * and a Gson from their providers and passing them to AppModule.provideEndpointLoginService. The
 * factory holds only the module and those three providers. get() resolves all three on every call
 * and delegates to the static provideEndpointLoginService, which can also be called directly with
 * ready-made values. Which OkHttpClient arrives is decided by the graph's binding for
 * clientProvider, not by this class.
 */
package pl.fenvitix.safemob;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import pl.fenvitix.safemob.network.EndpointLoginRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointLoginService;

public final class AppModule_ProvideEndpointLoginServiceFactory implements Provider<EndpointLoginService> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<EndpointLoginRequestInterceptor> requestInterceptorProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AppModule_ProvideEndpointLoginServiceFactory(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<EndpointLoginRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EndpointLoginService get() {
    // Java evaluates arguments left to right, so the client is resolved first, then the
    // interceptor, then the Gson. If any provider throws, the module method never runs.
    return provideEndpointLoginService(module, clientProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the constructor: the providers are stored but not called, so nothing is resolved
   * until get().
   */
  public static AppModule_ProvideEndpointLoginServiceFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<EndpointLoginRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new AppModule_ProvideEndpointLoginServiceFactory(module, clientProvider, requestInterceptorProvider, gsonProvider);
  }

  public static EndpointLoginService provideEndpointLoginService(AppModule instance,
      OkHttpClient client, EndpointLoginRequestInterceptor requestInterceptor, Gson gson) {
    // A null service from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointLoginService(client, requestInterceptor, gson));
  }
}
