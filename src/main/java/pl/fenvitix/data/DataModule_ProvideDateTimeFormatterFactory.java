/*
 * Provider that asks the DataModule for a new DateTimeFormatter on every get(). The static helper
 * throws NullPointerException if the module returns null, so callers never receive null.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DataModule_ProvideDateTimeFormatterFactory implements Provider<DateTimeFormatter> {
  private final DataModule module;

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  public DataModule_ProvideDateTimeFormatterFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideDateTimeFormatterFactory create(DataModule module) {
    return new DataModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
