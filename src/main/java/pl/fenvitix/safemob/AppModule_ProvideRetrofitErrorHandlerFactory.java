/*
 * Supplies the retrofit ErrorHandler from AppModule.provideRetrofitErrorHandler, which takes no
 * inputs, and rejects a null return.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit.ErrorHandler;

public final class AppModule_ProvideRetrofitErrorHandlerFactory implements Provider<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideRetrofitErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // The module method runs again on each call, because this class holds no instance.
    return provideRetrofitErrorHandler(module);
  }

  public static AppModule_ProvideRetrofitErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitErrorHandlerFactory(module);
  }

  public static ErrorHandler provideRetrofitErrorHandler(AppModule instance) {
    // A null handler from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitErrorHandler());
  }
}
