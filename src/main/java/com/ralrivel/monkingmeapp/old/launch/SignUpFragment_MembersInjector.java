/*
 * Sets two fields of a SignUpFragment from Providers: a ViewModelProvider.Factory and an
 * AppDatabase. The factory goes through OpenSignInUpFragment_MembersInjector's setter, which
 * accepts the fragment as an OpenSignInUpFragment, so only the database field has a setter here.
 * Both values are fetched when injectMembers runs, not when the injector is built.
 */
package com.ralrivel.monkingmeapp.old.launch;

import androidx.lifecycle.ViewModelProvider;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The factory is assigned before the database. If the database Provider throws, the factory
    // field is already set.
    OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the given AppDatabase as is, so code holding a database can set it without a Provider.
   */
  public static void injectAppDatabase(SignUpFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
