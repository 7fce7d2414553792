package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;

/**
 * Injects six fields into an UploadLocalizationsWorker. Here the EventBus arrives as an injected
 * field, while GetLicenseWorker reaches the bus through a static call.
 */
public final class UploadLocalizationsWorker_MembersInjector
    implements MembersInjector<UploadLocalizationsWorker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  /**
   * All six parameters have distinct Provider types, so passing them to the constructor or create
   * in the wrong order fails to compile.
   */
  public UploadLocalizationsWorker_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
  }

  /**
   * create only forwards to the constructor, so both must keep the same parameter list.
   */
  public static MembersInjector<UploadLocalizationsWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    return new UploadLocalizationsWorker_MembersInjector(
        sharedPreferencesProvider,
        eventBusProvider,
        configurationManagerProvider,
        endpointServiceProvider,
        licenseManagerProvider,
        locationsDBManagerProvider);
  }

  @Override
  public void injectMembers(UploadLocalizationsWorker instance) {
    // One get() per field on every call, so a provider that builds new objects gives each worker
    // its own instances.
    injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    injectEventBus(instance, this.eventBusProvider.get());
    injectConfigurationManager(instance, this.configurationManagerProvider.get());
    injectEndpointService(instance, this.endpointServiceProvider.get());
    injectLicenseManager(instance, this.licenseManagerProvider.get());
    injectLocationsDBManager(instance, this.locationsDBManagerProvider.get());
  }

  public static void injectSharedPreferences(
      UploadLocalizationsWorker instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Direct field writes require every target field in UploadLocalizationsWorker to be non-private
   * and in this package.
   */
  public static void injectEventBus(UploadLocalizationsWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConfigurationManager(
      UploadLocalizationsWorker instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(
      UploadLocalizationsWorker instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectLicenseManager(
      UploadLocalizationsWorker instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectLocationsDBManager(
      UploadLocalizationsWorker instance, LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }
}
