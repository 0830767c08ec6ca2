/*
 * Dagger's members injector for GeneralRequests: built with a provider of UserStatusRepository, it
 * asks that provider on each injectMembers call and assigns the public field directly.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GeneralRequests.userStatusRepository. signOut calls inject(this) before it uses it.
 */
public final class GeneralRequests_MembersInjector implements MembersInjector<GeneralRequests> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public GeneralRequests_MembersInjector(Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<GeneralRequests> create(Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new GeneralRequests_MembersInjector(userStatusRepositoryProvider);
  }

  /**
   * Runs on every signOut, so the field is reassigned each time from a fresh get().
   */
  @Override
  public void injectMembers(GeneralRequests instance) {
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }

  public static void injectUserStatusRepository(GeneralRequests instance, UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }
}
