package pl.fenvitix.safemob.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;

/**
 * Sets configurationManager, endpointService and licenseManager on a GetLicenseWorker from the
 * stored providers.
 */
public final class GetLicenseWorker_MembersInjector
    implements MembersInjector<GetLicenseWorker> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public GetLicenseWorker_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<GetLicenseWorker> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new GetLicenseWorker_MembersInjector(
        configurationManagerProvider, endpointServiceProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(GetLicenseWorker instance) {
    // Every call asks each provider again, so repeated injection may replace the worker's fields
    // with new instances.
    injectConfigurationManager(instance, this.configurationManagerProvider.get());
    injectEndpointService(instance, this.endpointServiceProvider.get());
    injectLicenseManager(instance, this.licenseManagerProvider.get());
  }

  public static void injectConfigurationManager(
      GetLicenseWorker instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(
      GetLicenseWorker instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  /**
   * licenseManager is package-private in GetLicenseWorker, so this direct assignment works only
   * because both classes share a package.
   */
  public static void injectLicenseManager(
      GetLicenseWorker instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
