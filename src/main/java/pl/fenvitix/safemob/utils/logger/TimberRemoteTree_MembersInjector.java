/*
 * Fills the five dependency fields of a TimberRemoteTree that already exists, using one provider
 * per dependency. The providers are kept from construction. Each injectMembers call asks every
 * provider for a value at that moment and writes it straight into the tree's field. The static
 * inject methods do the same for a single field, with a value the caller already holds. Because
 * this class writes the fields directly, they must stay visible within this package in
 * TimberRemoteTree.
 */
package pl.fenvitix.safemob.utils.logger;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class TimberRemoteTree_MembersInjector implements MembersInjector<TimberRemoteTree> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<NetworkStateManager> networkStateManagerProvider;

  private final javax.inject.Provider<LocationManager> locationManagerProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<LicenseManager> licenseManagerProvider;

  public TimberRemoteTree_MembersInjector(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<NetworkStateManager> networkStateManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector, so
   * callers need not name this class.
   */
  public static MembersInjector<TimberRemoteTree> create(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<NetworkStateManager> networkStateManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    return new TimberRemoteTree_MembersInjector(eventBusProvider, networkStateManagerProvider, locationManagerProvider, sharedPreferencesProvider, licenseManagerProvider);
  }

  /**
   * Fields are filled in this order: event bus, network state, location, preferences, licence. If
   * a provider throws, the fields after it stay unset. A second call overwrites all five with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(TimberRemoteTree instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Each static setter only assigns. Nothing checks for null, so a null argument replaces the
   * field as it is.
   */
  public static void injectEventBus(TimberRemoteTree instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNetworkStateManager(TimberRemoteTree instance, NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectLocationManager(TimberRemoteTree instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectSharedPreferences(TimberRemoteTree instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLicenseManager(TimberRemoteTree instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
