/*
 * Creates a DeviceInfo from a Context for Dagger. get draws the Context from the stored Provider
 * on every call and passes it to newInstance, so each get returns a new DeviceInfo.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;

import dagger.internal.Provider;

public final class DeviceInfo_Factory implements Provider<DeviceInfo> {
  private final javax.inject.Provider<Context> contextProvider;

  public DeviceInfo_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceInfo_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DeviceInfo_Factory(contextProvider);
  }

  public static DeviceInfo newInstance(Context context) {
    return new DeviceInfo(context);
  }
}
