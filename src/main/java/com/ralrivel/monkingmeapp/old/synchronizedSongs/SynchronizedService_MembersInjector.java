package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SynchronizedService. Each injectMembers call takes a fresh value
 * from the provider and assigns the field directly, so userRepositoryLegacy must stay non-private.
 */
public final class SynchronizedService_MembersInjector implements MembersInjector<SynchronizedService> {
  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  public SynchronizedService_MembersInjector(Provider<UserRepositoryLegacy> userRepositoryLegacyProvider) {
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
  }

  public static MembersInjector<SynchronizedService> create(
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider) {
    return new SynchronizedService_MembersInjector(userRepositoryLegacyProvider);
  }

  @Override
  public void injectMembers(SynchronizedService instance) {
    injectUserRepositoryLegacy(instance, userRepositoryLegacyProvider.get());
  }

  public static void injectUserRepositoryLegacy(SynchronizedService instance,
      UserRepositoryLegacy userRepositoryLegacy) {
    instance.userRepositoryLegacy = userRepositoryLegacy;
  }
}
