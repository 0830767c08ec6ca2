/*
 * Sets the viewModelFactory field of an OpenSignInUpFragment from a held Provider, calling get()
 * once on each injectMembers call.
 */
package com.ralrivel.monkingmeapp.old.launch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSignInUpFragment_MembersInjector implements MembersInjector<OpenSignInUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OpenSignInUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor, building the injector from the Provider alone.
   */
  public static MembersInjector<OpenSignInUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OpenSignInUpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenSignInUpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static because the SignInFragment and SignUpFragment injectors call it. They use it
   * to set this field on their own fragments, which are passed here as OpenSignInUpFragment
   * instances.
   */
  public static void injectViewModelFactory(OpenSignInUpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
