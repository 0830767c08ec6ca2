/*
 * Builds AccountSettingsViewModel instances from a ProfileRepository provider. create wraps the
 * provider, and each get() fetches a repository from it and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AccountSettingsViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on each call and returns a new view model every time.
   */
  @Override
  public AccountSettingsViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AccountSettingsViewModel_Factory(profileRepositoryProvider);
  }

  public static AccountSettingsViewModel newInstance(ProfileRepository profileRepository) {
    return new AccountSettingsViewModel(profileRepository);
  }
}
