/*
 * Dagger factory that builds an SmsBlock from a ConfigurationManager provider and a Context
 * provider. create builds the factory, get resolves both providers and delegates to newInstance,
 * and newInstance calls the constructor.
 */
package pl.fenvitix.data.utils;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class SmsBlock_Factory implements Provider<SmsBlock> {
  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SmsBlock_Factory(
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsBlock get() {
    // Resolves both providers on every call, so each call returns a new SmsBlock instance.
    return newInstance(configurationManagerProvider.get(), contextProvider.get());
  }

  public static SmsBlock_Factory create(
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SmsBlock_Factory(configurationManagerProvider, contextProvider);
  }

  public static SmsBlock newInstance(ConfigurationManager configurationManager, Context context) {
    return new SmsBlock(configurationManager, context);
  }
}
