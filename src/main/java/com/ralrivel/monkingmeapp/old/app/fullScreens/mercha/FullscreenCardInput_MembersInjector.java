/*
 * Fills the ViewModel factory field of a FullscreenCardInput. The constructor keeps only a
 * provider. Each injectMembers call fetches a factory and hands it to the static setter, which can
 * also be called directly.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenCardInput by direct assignment, so it must be non-private.
 */
public final class FullscreenCardInput_MembersInjector implements MembersInjector<FullscreenCardInput> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenCardInput_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenCardInput> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenCardInput_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenCardInput instance) {
    // One get per call, so injecting twice asks the provider twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenCardInput instance, ViewModelProvider.Factory viewModelFactory) {
    // Replaces the current factory; null is written as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
