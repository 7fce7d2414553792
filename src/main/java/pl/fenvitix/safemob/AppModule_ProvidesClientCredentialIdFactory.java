/*
 * Supplies a ClientCredentialIdProvider by taking a Context from the injected provider and passing
 * it to AppModule.providesClientCredentialId. The instance get() and the static helper share the
 * same route, so both are covered by the non-null check.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;

public final class AppModule_ProvidesClientCredentialIdFactory
    implements Provider<ClientCredentialIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesClientCredentialIdFactory(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientCredentialIdProvider get() {
    // The context is fetched again and the module method is rerun on each invocation.
    return providesClientCredentialId(module, contextProvider.get());
  }

  public static AppModule_ProvidesClientCredentialIdFactory create(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    // Stores the context provider without calling it, so nothing resolves before get().
    return new AppModule_ProvidesClientCredentialIdFactory(module, contextProvider);
  }

  public static ClientCredentialIdProvider providesClientCredentialId(
      AppModule instance, Context context) {
    // If the module returns null, NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesClientCredentialId(context));
  }
}
