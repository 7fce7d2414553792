/*
 * Supplies the retrofit RequestInterceptor returned by AppModule.provideRequestInterceptor, which
 * takes no arguments, and refuses a null result.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit.RequestInterceptor;

public final class AppModule_ProvideRequestInterceptorFactory implements Provider<RequestInterceptor> {
  private final AppModule module;

  public AppModule_ProvideRequestInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    // Nothing is kept between calls, so each call reaches the module again.
    return provideRequestInterceptor(module);
  }

  public static AppModule_ProvideRequestInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideRequestInterceptorFactory(module);
  }

  public static RequestInterceptor provideRequestInterceptor(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor());
  }
}
