/*
 * Sets the ViewModel factory of a FullscreenShipping. A stored provider is asked for one factory
 * on each injectMembers call, and the static setter writes it into the field.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenShipping by direct assignment, so it must be non-private.
 */
public final class FullscreenShipping_MembersInjector implements MembersInjector<FullscreenShipping> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenShipping_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenShipping> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenShipping_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenShipping instance) {
    // Each injection fetches from the provider once.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenShipping instance, ViewModelProvider.Factory viewModelFactory) {
    // Overwrites the fragment's factory, including with null if that is what arrives.
    instance.viewModelFactory = viewModelFactory;
  }
}
