/*
 * Provider that fetches the default EventBus from the DataModule on each get(). The static helper
 * turns a null result into a NullPointerException.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataModule_ProvideEventBusFactory implements Provider<EventBus> {
  private final DataModule module;

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public DataModule_ProvideEventBusFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideEventBusFactory create(DataModule module) {
    return new DataModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
