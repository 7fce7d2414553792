/*
 * Supplies an OkHttpClient built by AppModule.provideHttpClient from a Context and a
 * TokenAuthenticator, both pulled from injected providers when get() runs. The login client
 * factory in this package also yields an OkHttpClient, but it takes only a
 * LoginTokenAuthenticator, whereas this one needs both a Context and a TokenAuthenticator.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import pl.fenvitix.safemob.network.TokenAuthenticator;

public final class AppModule_ProvideHttpClientFactory implements Provider<OkHttpClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AppModule_ProvideHttpClientFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context is resolved before the authenticator, matching Java's left-to-right argument
    // order. Each call reaches the module again.
    return provideHttpClient(module, contextProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // The providers are only stored here and are not called until get().
    return new AppModule_ProvideHttpClientFactory(module, contextProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule instance, Context context,
      TokenAuthenticator tokenAuthenticator) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, tokenAuthenticator));
  }
}
