/*
 * Builds ForgotPasswordDialogViewModel instances from two providers, one for the Application and
 * one for ProfileRepository. create stores both providers. Each get() fetches the application and
 * the repository and passes them, in that order, through newInstance to the view model
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import android.app.Application;

import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordDialogViewModel_Factory implements Factory<ForgotPasswordDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ForgotPasswordDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Both providers are called on every call, and each call returns a new view model.
   */
  @Override
  public ForgotPasswordDialogViewModel get() {
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get());
  }

  public static ForgotPasswordDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ForgotPasswordDialogViewModel_Factory(applicationProvider, profileRepositoryProvider);
  }

  /**
   * Takes the Application first and the repository second, to match the constructor.
   */
  public static ForgotPasswordDialogViewModel newInstance(Application application,
      ProfileRepository profileRepository) {
    return new ForgotPasswordDialogViewModel(application, profileRepository);
  }
}
