/*
 * Gives a FullscreenMerchaParent its ViewModel factory. The injector holds a provider, and each
 * injectMembers call takes a factory from it and stores it in the fragment through the static
 * injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenMerchaParent by direct assignment, so it must be non-private.
 */
public final class FullscreenMerchaParent_MembersInjector implements MembersInjector<FullscreenMerchaParent> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenMerchaParent_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenMerchaParent> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenMerchaParent_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenMerchaParent instance) {
    // The factory comes from the provider at this moment, not when create was called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenMerchaParent instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment overwrites any earlier factory, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
