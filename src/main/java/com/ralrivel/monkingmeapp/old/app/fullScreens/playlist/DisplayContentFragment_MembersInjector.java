/*
 * Supplies a DisplayContentFragment with its ViewModel factory. create keeps a provider, and each
 * injectMembers call fetches a factory and writes it in through the static injectViewModelFactory,
 * which also takes a ready value.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of DisplayContentFragment by direct assignment, so it must be non-private.
 */
public final class DisplayContentFragment_MembersInjector implements MembersInjector<DisplayContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DisplayContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisplayContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DisplayContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DisplayContentFragment instance) {
    // The provider is asked at injection time, once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      DisplayContentFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so any factory set earlier is replaced, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
