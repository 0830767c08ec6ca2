/*
 * Dagger members injector for LocalNotificationReceiver_Legacy. injectMembers asks each of its two
 * providers for a value and assigns it straight to the matching field, first the user status
 * repository and then the local notification manager.
 */
package com.ralrivel.monkingmeapp.old.notifications;

import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalNotificationReceiver_Legacy_MembersInjector
    implements MembersInjector<LocalNotificationReceiver_Legacy> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<LocalNotificationManager> localNotificationManagerProvider;

  public LocalNotificationReceiver_Legacy_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<LocalNotificationManager> localNotificationManagerProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
  }

  public static MembersInjector<LocalNotificationReceiver_Legacy> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<LocalNotificationManager> localNotificationManagerProvider) {
    return new LocalNotificationReceiver_Legacy_MembersInjector(userStatusRepositoryProvider, localNotificationManagerProvider);
  }

  @Override
  public void injectMembers(LocalNotificationReceiver_Legacy instance) {
    // The static inject methods can also be called on their own. They write the fields directly,
    // so both fields must stay non-private and visible from this package.
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectLocalNotificationManager(instance, localNotificationManagerProvider.get());
  }

  public static void injectUserStatusRepository(LocalNotificationReceiver_Legacy instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectLocalNotificationManager(LocalNotificationReceiver_Legacy instance,
      LocalNotificationManager localNotificationManager) {
    instance.localNotificationManager = localNotificationManager;
  }
}
