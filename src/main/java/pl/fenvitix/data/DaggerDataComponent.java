/*
 * Builds and holds the dependency graph behind DataComponent. The Builder must be given a
 * DataModule before build() is called. build() hands that module to DataComponentImpl, which wraps
 * every dependency's factory in DoubleCheck.provider. As a result, each dependency is created on
 * its first request and the same instance is returned for the life of that component.
 * ConfigurationManager is assembled from the context, Gson, SharedPreferences and EventBus
 * providers, and SmsBlock from ConfigurationManager and the context.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.ConfigurationManager_Factory;
import pl.fenvitix.data.utils.SmsBlock;
import pl.fenvitix.data.utils.SmsBlock_Factory;

public final class DaggerDataComponent {
  private DaggerDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DataModule dataModule;

    private Builder() {
    }

    public DataComponent build() {
      // Throws IllegalStateException when dataModule() was never called, so a component cannot
      // exist without its module.
      Preconditions.checkBuilderRequirement(this.dataModule, DataModule.class);
      return new DaggerDataComponent.DataComponentImpl(this.dataModule);
    }

    public Builder dataModule(DataModule dataModule) {
      // A null module is rejected here with NullPointerException, at the point of the call rather
      // than later in build().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  public static final class DataComponentImpl implements DataComponent {
    private final DaggerDataComponent.DataComponentImpl dataComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<DateTimeFormatter> provideDateTimeFormatterProvider;

    private Provider<SmsBlock> smsBlockProvider;

    /**
     * Every provider field is assigned once here, so no accessor can see a null provider.
     */
    private DataComponentImpl(DataModule dataModuleParam) {

      initialize(dataModuleParam);

    }

    /**
     * Order matters: each provider is assigned before any factory that takes it as an argument,
     * for example provideContextProvider before the SharedPreferences, ConfigurationManager and
     * SmsBlock factories. Moving a line below one of its users would pass a null provider into
     * that factory.
     */
    private void initialize(final DataModule dataModuleParam) {
      this.provideContextProvider = DoubleCheck.provider(DataModule_ProvideContextFactory.create(dataModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideContextProvider));
      this.provideEventBusProvider = DoubleCheck.provider(DataModule_ProvideEventBusFactory.create(dataModuleParam));
      // Because the four arguments are DoubleCheck providers, ConfigurationManager shares the same
      // Context, Gson, SharedPreferences and EventBus instances that the accessors below return.
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideContextProvider, provideGsonProvider, provideSharedPreferencesProvider, provideEventBusProvider));
      this.provideDateTimeFormatterProvider = DoubleCheck.provider(DataModule_ProvideDateTimeFormatterFactory.create(dataModuleParam));
      // SmsBlock receives the cached ConfigurationManager provider, so it and
      // configurationManager() see one shared manager.
      this.smsBlockProvider = DoubleCheck.provider(SmsBlock_Factory.create(configurationManagerProvider, provideContextProvider));
    }

    @Override
    public ConfigurationManager configurationManager() {
      // The first call builds ConfigurationManager along with any of its dependencies not yet
      // created; every later call returns that same object.
      return configurationManagerProvider.get();
    }

    @Override
    public DateTimeFormatter dateTimeFormatter() {
      return provideDateTimeFormatterProvider.get();
    }

    @Override
    public EventBus eventbus() {
      return provideEventBusProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public Context provideContext() {
      return provideContextProvider.get();
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public SmsBlock smsBlock() {
      return smsBlockProvider.get();
    }
  }
}
