/*
 * Supplies an ActivityRecognitionClient by taking a Context from the injected provider and handing
 * it to AppModule.provideActivityRecognitionClient. get() and the static helper follow the same
 * path, so the null check applies whichever one the graph calls.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideActivityRecognitionClientFactory
    implements Provider<ActivityRecognitionClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideActivityRecognitionClientFactory(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityRecognitionClient get() {
    // Nothing is cached here, so each call asks the context provider again and runs the module
    // method again.
    return provideActivityRecognitionClient(module, contextProvider.get());
  }

  public static AppModule_ProvideActivityRecognitionClientFactory create(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideActivityRecognitionClientFactory(module, contextProvider);
  }

  public static ActivityRecognitionClient provideActivityRecognitionClient(
      AppModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRecognitionClient(context));
  }
}
