/*
 * Produces the ImageService by passing an OkHttpClient and an ImageRequestInterceptor3 from their
 * providers to AppModule.provideImageEndpointService. Unlike the endpoint service factories, it
 * involves no Gson: only the client and the interceptor reach the module method. get() resolves
 * both on every call and defers to the static helper, which performs the non-null check.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import pl.fenvitix.safemob.network.ImageRequestInterceptor3;
import pl.fenvitix.safemob.network.ImageService;

public final class AppModule_ProvideImageEndpointServiceFactory implements Provider<ImageService> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  /**
   * The Picasso factory asks for the same ImageRequestInterceptor3 type, so both consumers depend
   * on one binding.
   */
  private final javax.inject.Provider<ImageRequestInterceptor3> requestInterceptorProvider;

  public AppModule_ProvideImageEndpointServiceFactory(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ImageRequestInterceptor3> requestInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public ImageService get() {
    // The client is resolved before the interceptor, and no result is kept between calls.
    return provideImageEndpointService(module, clientProvider.get(), requestInterceptorProvider.get());
  }

  public static AppModule_ProvideImageEndpointServiceFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ImageRequestInterceptor3> requestInterceptorProvider) {
    // The providers are captured here but not invoked until get().
    return new AppModule_ProvideImageEndpointServiceFactory(module, clientProvider, requestInterceptorProvider);
  }

  public static ImageService provideImageEndpointService(AppModule instance, OkHttpClient client,
      ImageRequestInterceptor3 requestInterceptor3) {
    // A null ImageService from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageEndpointService(client, requestInterceptor3));
  }
}
