package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointService;

/**
 * Fills the injectable fields of a GetConfigurationWorker. It keeps the providers rather than the
 * values, so nothing is resolved until injectMembers runs.
 */
public final class GetConfigurationWorker_MembersInjector
    implements MembersInjector<GetConfigurationWorker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  public GetConfigurationWorker_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<GetConfigurationWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider) {
    return new GetConfigurationWorker_MembersInjector(
        sharedPreferencesProvider, configurationManagerProvider, endpointServiceProvider);
  }

  @Override
  public void injectMembers(GetConfigurationWorker instance) {
    // Each provider is queried on every call, so two workers get shared or separate instances
    // depending on how each provider is bound.
    injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    injectConfigurationManager(instance, this.configurationManagerProvider.get());
    injectEndpointService(instance, this.endpointServiceProvider.get());
  }

  /**
   * These static setters assign the fields directly, so those fields in GetConfigurationWorker
   * must stay non-private and in this package.
   */
  public static void injectSharedPreferences(
      GetConfigurationWorker instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationManager(
      GetConfigurationWorker instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(
      GetConfigurationWorker instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
