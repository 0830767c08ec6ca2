/*
 * Wraps the ProfileViewModel constructor for Dagger. create and the constructor only store the
 * repository provider, and the repository is looked up only when get() runs, not when the factory
 * is built.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileViewModel. Each get() resolves the ProfileRepository provider and
 * builds a new view model.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Kept unresolved; whether get() sees the same repository each time depends on the provider's
   * scope.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Static, so a view model can also be built from a repository directly, without a factory.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileViewModel(profileRepository);
  }
}
