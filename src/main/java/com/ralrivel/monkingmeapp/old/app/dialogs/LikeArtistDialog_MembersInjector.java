/*
 * Gives a LikeArtistDialog its ViewModel factory by keeping a provider and, on each injectMembers
 * call, fetching a factory and assigning it through the static injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of LikeArtistDialog by direct assignment, so it must be non-private.
 */
public final class LikeArtistDialog_MembersInjector implements MembersInjector<LikeArtistDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LikeArtistDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikeArtistDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LikeArtistDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikeArtistDialog instance) {
    // One get per injection, so injecting two dialogs asks the provider twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LikeArtistDialog instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment replaces whatever the dialog held before, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
