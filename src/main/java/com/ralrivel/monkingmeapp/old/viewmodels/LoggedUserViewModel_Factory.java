/*
 * Builds LoggedUserViewModel instances from a UserRepositoryLegacy provider and a
 * UserStatusRepository provider. create or the constructor stores both. Each get() fetches one
 * instance from each provider and passes them, legacy user repository first, through newInstance
 * to the view model constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedUserViewModel_Factory implements Factory<LoggedUserViewModel> {
  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public LoggedUserViewModel_Factory(Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  /**
   * Both providers are called on every call, and each call returns a new view model.
   */
  @Override
  public LoggedUserViewModel get() {
    return newInstance(userRepositoryLegacyProvider.get(), userStatusRepositoryProvider.get());
  }

  public static LoggedUserViewModel_Factory create(
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new LoggedUserViewModel_Factory(userRepositoryLegacyProvider, userStatusRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both repositories.
   */
  public static LoggedUserViewModel newInstance(UserRepositoryLegacy userRepositoryLegacy,
      UserStatusRepository userStatusRepository) {
    return new LoggedUserViewModel(userRepositoryLegacy, userStatusRepository);
  }
}
