/*
 * Fills the ViewModel factory field of a FullscreenAlbum. The injector holds only a provider, and
 * each injectMembers call takes one factory from it and writes it in through the static setter.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of FullscreenAlbum by direct assignment, so it must be non-private.
 */
public final class FullscreenAlbum_MembersInjector implements MembersInjector<FullscreenAlbum> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenAlbum_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenAlbum> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenAlbum_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenAlbum instance) {
    // The provider is asked at injection time, so a factory created later is still picked up.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FullscreenAlbum instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write that replaces any earlier factory, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
