/*
 * Supplies a SessionIdProvider by passing a provider-supplied Context to
 * AppModule.providesSessionId. Both the instance get() and the static helper apply the non-null
 * check.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class AppModule_ProvidesSessionIdFactory implements Provider<SessionIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesSessionIdFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionIdProvider get() {
    // Each call fetches the context and reruns the module method, because nothing is stored here.
    return providesSessionId(module, contextProvider.get());
  }

  public static AppModule_ProvidesSessionIdFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Holds the provider without calling it, so resolution waits until get().
    return new AppModule_ProvidesSessionIdFactory(module, contextProvider);
  }

  public static SessionIdProvider providesSessionId(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionId(context));
  }
}
