/*
 * Fills the two injected fields of an AlarmReceiver. injectMembers takes one value from each
 * Provider given to the constructor or to create, and passes it to a static setter that writes
 * straight into the receiver's package-visible field. Either setter can also be called on its own
 * to set one field to a value obtained elsewhere.
 */
package pl.fenvitix.safemob.receivers;

import dagger.MembersInjector;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.LocationsDBManager;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  public AlarmReceiver_MembersInjector(javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    this.locationsDBManagerProvider = locationsDBManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(javax.inject.Provider<LocationsDBManager> locationsDBManagerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    return new AlarmReceiver_MembersInjector(locationsDBManagerProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Every call to injectMembers asks both providers again, so what a receiver gets depends on
    // how each provider is scoped. locationsDBManager is always set before configurationManager.
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectLocationsDBManager(AlarmReceiver instance, LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectConfigurationManager(AlarmReceiver instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
