/*
 * Supplies a GoogleSessionIdProvider built by AppModule.providesGoogleSessionId from a Context
 * that is pulled from its provider at get() time. get() and the static helper run the same
 * null-checked path.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;

public final class AppModule_ProvidesGoogleSessionIdFactory implements Provider<GoogleSessionIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesGoogleSessionIdFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSessionIdProvider get() {
    // No cached value exists here, so each call reaches both the context provider and the module.
    return providesGoogleSessionId(module, contextProvider.get());
  }

  public static AppModule_ProvidesGoogleSessionIdFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The provider is captured here and is not invoked until get().
    return new AppModule_ProvidesGoogleSessionIdFactory(module, contextProvider);
  }

  public static GoogleSessionIdProvider providesGoogleSessionId(AppModule instance,
      Context context) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSessionId(context));
  }
}
