/*
 * Dagger members injector that sets the localNotificationManager field of an AppLifecycleTracker,
 * calling the provider once for each injectMembers call.
 */
package com.ralrivel.monkingmeapp.old.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLifecycleTracker_MembersInjector implements MembersInjector<AppLifecycleTracker> {
  private final Provider<LocalNotificationManager> localNotificationManagerProvider;

  public AppLifecycleTracker_MembersInjector(
      Provider<LocalNotificationManager> localNotificationManagerProvider) {
    this.localNotificationManagerProvider = localNotificationManagerProvider;
  }

  public static MembersInjector<AppLifecycleTracker> create(
      Provider<LocalNotificationManager> localNotificationManagerProvider) {
    return new AppLifecycleTracker_MembersInjector(localNotificationManagerProvider);
  }

  @Override
  public void injectMembers(AppLifecycleTracker instance) {
    injectLocalNotificationManager(instance, localNotificationManagerProvider.get());
  }

  public static void injectLocalNotificationManager(AppLifecycleTracker instance,
      LocalNotificationManager localNotificationManager) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.localNotificationManager = localNotificationManager;
  }
}
