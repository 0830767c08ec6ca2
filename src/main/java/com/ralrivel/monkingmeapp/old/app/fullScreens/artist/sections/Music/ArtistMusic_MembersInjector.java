/*
 * Injects the viewModelFactory field of ArtistMusic. create or the constructor stores the
 * provider, and each injectMembers call reads a factory from it and assigns it through
 * injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistMusic_MembersInjector implements MembersInjector<ArtistMusic> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArtistMusic_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArtistMusic> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArtistMusic_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArtistMusic instance) {
    // Calling injectMembers again on the same instance overwrites the field with a fresh value
    // from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ArtistMusic instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
