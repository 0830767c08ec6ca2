/*
 * Supplies a FullscreenBasket with its ViewModel factory. create wraps a provider, and
 * injectMembers takes one factory from it and assigns it through the static
 * injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenBasket by direct assignment, so it must be non-private.
 */
public final class FullscreenBasket_MembersInjector implements MembersInjector<FullscreenBasket> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenBasket_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenBasket> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenBasket_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenBasket instance) {
    // The provider is asked on each injection, not once for the injector's lifetime.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenBasket instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write that replaces any factory the basket already had.
    instance.viewModelFactory = viewModelFactory;
  }
}
