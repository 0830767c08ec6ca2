/*
 * Sets the two injected fields of an AccountSettings instance, a view-model factory and a user
 * status repository, by taking one value from each held Provider. injectMembers is the entry
 * point, and the two static inject methods do the field writes; they can also be called directly
 * with values already in hand.
 */
package com.ralrivel.monkingmeapp.old.app.profile.sections;

import androidx.lifecycle.ViewModelProvider;

import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettings_MembersInjector implements MembersInjector<AccountSettings> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public AccountSettings_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  public static MembersInjector<AccountSettings> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new AccountSettings_MembersInjector(viewModelFactoryProvider, userStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountSettings instance) {
    // Each call asks both providers again, so a provider that builds new objects gives every
    // injected instance its own values; the factory is set before the repository.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
  }

  public static void injectViewModelFactory(AccountSettings instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserStatusRepository(AccountSettings instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }
}
