/*
 * Builds the Picasso image loader through AppModule.providePicasso from a Context, a
 * TokenAuthenticator and an ImageRequestInterceptor3, each taken from its provider. It shares the
 * TokenAuthenticator type with the HTTP client factory and the ImageRequestInterceptor3 type with
 * the image service factory, so a change to either binding reaches Picasso as well. get() resolves
 * all three inputs on every call and passes them through the static helper, which rejects a null
 * result.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.ImageRequestInterceptor3;
import pl.fenvitix.safemob.network.TokenAuthenticator;

public final class AppModule_ProvidePicassoFactory implements Provider<Picasso> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final javax.inject.Provider<ImageRequestInterceptor3> requestInterceptor3Provider;

  public AppModule_ProvidePicassoFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      javax.inject.Provider<ImageRequestInterceptor3> requestInterceptor3Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.requestInterceptor3Provider = requestInterceptor3Provider;
  }

  @Override
  public Picasso get() {
    // The inputs resolve left to right: context, then authenticator, then interceptor. If a
    // provider throws, providePicasso is never reached.
    return providePicasso(module, contextProvider.get(), tokenAuthenticatorProvider.get(), requestInterceptor3Provider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      javax.inject.Provider<ImageRequestInterceptor3> requestInterceptor3Provider) {
    // The three providers are stored here and not called until get().
    return new AppModule_ProvidePicassoFactory(module, contextProvider, tokenAuthenticatorProvider, requestInterceptor3Provider);
  }

  public static Picasso providePicasso(AppModule instance, Context context,
      TokenAuthenticator tokenAuthenticator, ImageRequestInterceptor3 requestInterceptor3) {
    // A null Picasso from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, tokenAuthenticator, requestInterceptor3));
  }
}
