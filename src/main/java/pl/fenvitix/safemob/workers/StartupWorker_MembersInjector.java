package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Writes the four injectable fields of a StartupWorker. StartupWorker injects itself in its
 * constructor, so the fields are present before runWork.
 */
public final class StartupWorker_MembersInjector implements MembersInjector<StartupWorker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Providers are stored unresolved, and get() is deferred to injectMembers, so dependencies are
   * looked up per injected worker and not when this injector is built.
   */
  public StartupWorker_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  public static MembersInjector<StartupWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new StartupWorker_MembersInjector(
        sharedPreferencesProvider,
        configurationManagerProvider,
        endpointServiceProvider,
        networkStateManagerProvider);
  }

  @Override
  public void injectMembers(StartupWorker instance) {
    // Each setter assigns one field and reads no other, so the order of these calls changes no
    // field's value.
    injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    injectConfigurationManager(instance, this.configurationManagerProvider.get());
    injectEndpointService(instance, this.endpointServiceProvider.get());
    injectNetworkStateManager(instance, this.networkStateManagerProvider.get());
  }

  /**
   * Public static setters let a single field be assigned without going through injectMembers. The
   * target field must stay non-private and in this package.
   */
  public static void injectSharedPreferences(
      StartupWorker instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationManager(
      StartupWorker instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(
      StartupWorker instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectNetworkStateManager(
      StartupWorker instance, NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }
}
