/*
 * Factory for AppDurationDataSource: get() pulls a PositionDatabase from the held provider and
 * builds a new data source on each call, create wraps a provider in a factory, and newInstance
 * builds directly from a given database.
 */
package pl.fenvitix.data.managers;

import dagger.internal.Provider;

public final class AppDurationDataSource_Factory implements Provider<AppDurationDataSource> {
  private final javax.inject.Provider<PositionDatabase> appDaoProvider;

  public AppDurationDataSource_Factory(javax.inject.Provider<PositionDatabase> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public AppDurationDataSource get() {
    return newInstance(appDaoProvider.get());
  }

  public static AppDurationDataSource_Factory create(
      javax.inject.Provider<PositionDatabase> appDaoProvider) {
    return new AppDurationDataSource_Factory(appDaoProvider);
  }

  public static AppDurationDataSource newInstance(PositionDatabase appDao) {
    return new AppDurationDataSource(appDao);
  }
}
