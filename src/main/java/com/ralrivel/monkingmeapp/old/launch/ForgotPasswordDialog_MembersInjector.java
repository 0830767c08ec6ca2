/*
 * Sets the viewModelFactory field of a ForgotPasswordDialog for Dagger, taking a fresh value from
 * the held Provider each time injectMembers runs.
 */
package com.ralrivel.monkingmeapp.old.launch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialog_MembersInjector implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor: it only stores the Provider and fetches nothing until
   * injectMembers is called.
   */
  public static MembersInjector<ForgotPasswordDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a caller holding a factory can set the field without a Provider. The
   * value is assigned as given, with no null check.
   */
  public static void injectViewModelFactory(ForgotPasswordDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
