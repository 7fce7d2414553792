/*
 * Supplies the login OkHttpClient by passing a LoginTokenAuthenticator from its provider to
 * AppModule.provideOkHttpClientLogin. Unlike the general HTTP client factory, it takes no Context.
 * get() resolves the authenticator and calls the static helper each time, and that helper applies
 * the non-null rule.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import pl.fenvitix.safemob.network.LoginTokenAuthenticator;

public final class AppModule_ProvideOkHttpClientLoginFactory implements Provider<OkHttpClient> {
  private final AppModule module;

  private final javax.inject.Provider<LoginTokenAuthenticator> loginTokenAuthenticatorProvider;

  public AppModule_ProvideOkHttpClientLoginFactory(AppModule module,
      javax.inject.Provider<LoginTokenAuthenticator> loginTokenAuthenticatorProvider) {
    this.module = module;
    this.loginTokenAuthenticatorProvider = loginTokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator is fetched again and the module method is rerun on every call.
    return provideOkHttpClientLogin(module, loginTokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientLoginFactory create(AppModule module,
      javax.inject.Provider<LoginTokenAuthenticator> loginTokenAuthenticatorProvider) {
    // Only stores the provider, so resolution waits until get().
    return new AppModule_ProvideOkHttpClientLoginFactory(module, loginTokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClientLogin(AppModule instance,
      LoginTokenAuthenticator loginTokenAuthenticator) {
    // A null client from the module is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientLogin(loginTokenAuthenticator));
  }
}
