/*
 * Dagger members injector that fills Profile's four injected fields: a ViewModelProvider.Factory,
 * a UserStatusRepository, a LanguageManager and an AppDatabase. The constructor or create keeps
 * one Provider per field. injectMembers asks each provider for a value once per call, in that
 * order, and hands it to the matching static inject method, which assigns the field directly.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import androidx.lifecycle.ViewModelProvider;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Profile_MembersInjector implements MembersInjector<Profile> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public Profile_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<Profile> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new Profile_MembersInjector(viewModelFactoryProvider, userStatusRepositoryProvider, languageManagerProvider, appDatabaseProvider);
  }

  /**
   * Each get() runs on every injection, so whether instances are shared between Profile objects is
   * decided by the providers, not by this class.
   */
  @Override
  public void injectMembers(Profile instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * These static setters write straight to the fields, so those Profile fields must be visible
   * within this package. Each setter can also be called alone, for example to set one dependency
   * by hand.
   */
  public static void injectViewModelFactory(Profile instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserStatusRepository(Profile instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectLanguageManager(Profile instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectAppDatabase(Profile instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
