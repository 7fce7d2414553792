/*
 * Fills ChooseActivity's event bus field and the shared preferences field it inherits from
 * BaseActivity. injectMembers reads each from its own provider, once per call, in that order. No
 * other BaseActivity field is set by this class.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class ChooseActivity_MembersInjector implements MembersInjector<ChooseActivity> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ChooseActivity_MembersInjector(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChooseActivity> create(javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChooseActivity_MembersInjector(eventBusProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChooseActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectEventBus(ChooseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the inherited BaseActivity field, which is reachable here because both classes share a
   * package.
   */
  public static void injectSharedPreferences(ChooseActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
