package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SynchronizedService. Each injectMembers call takes a fresh value
 * from the provider and assigns the field directly, so userRepository2 must stay non-private.
 */
public final class SynchronizedService_MembersInjector implements MembersInjector<SynchronizedService> {
  private final Provider<UserRepositoryLegacy> userRepository2Provider;

  public SynchronizedService_MembersInjector(Provider<UserRepositoryLegacy> userRepository2Provider) {
    this.userRepository2Provider = userRepository2Provider;
  }

  public static MembersInjector<SynchronizedService> create(
      Provider<UserRepositoryLegacy> userRepository2Provider) {
    return new SynchronizedService_MembersInjector(userRepository2Provider);
  }

  @Override
  public void injectMembers(SynchronizedService instance) {
    injectUserRepository2(instance, userRepository2Provider.get());
  }

  public static void injectUserRepository2(SynchronizedService instance,
      UserRepositoryLegacy userRepository2) {
    instance.userRepository2 = userRepository2;
  }
}
