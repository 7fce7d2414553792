/*
 * Dagger factory for NotificationManager: each get() takes a Context from its provider and
 * constructs a new instance, which registers the notification channel again.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.internal.Provider;

public final class NotificationManager_Factory implements Provider<NotificationManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public NotificationManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NotificationManager_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already hold a Context.
   */
  public static NotificationManager newInstance(Context context) {
    return new NotificationManager(context);
  }
}
