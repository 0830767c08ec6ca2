/*
 * Sets the viewModelFactory field of AllAlbums for Dagger. The provider is held from construction
 * and read once per injectMembers call, and the value goes through the static
 * injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAlbums_MembersInjector implements MembersInjector<AllAlbums> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllAlbums_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllAlbums> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllAlbums_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllAlbums instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the same field write can be made elsewhere with a factory already obtained,
   * skipping the provider.
   */
  public static void injectViewModelFactory(AllAlbums instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
