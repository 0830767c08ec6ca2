/*
 * Gives a FullscreenPlaylistMain its ViewModel factory. A provider is kept by create, and each
 * injectMembers call fetches one factory and writes it into the fragment through the static
 * injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenPlaylistMain by direct assignment, so it must be non-private.
 */
public final class FullscreenPlaylistMain_MembersInjector implements MembersInjector<FullscreenPlaylistMain> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenPlaylistMain_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenPlaylistMain> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenPlaylistMain_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenPlaylistMain instance) {
    // One provider get per injection, made when this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenPlaylistMain instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment that overwrites any earlier factory, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
