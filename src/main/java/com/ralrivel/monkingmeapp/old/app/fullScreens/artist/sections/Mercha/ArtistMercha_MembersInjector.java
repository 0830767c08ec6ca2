/*
 * Fills the viewModelFactory field of ArtistMercha for Dagger, taking the factory from the
 * provider given to create or the constructor and assigning it in injectMembers.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistMercha_MembersInjector implements MembersInjector<ArtistMercha> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArtistMercha_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArtistMercha> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArtistMercha_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArtistMercha instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no other work, so the field must not be private and must be
   * visible from this package.
   */
  public static void injectViewModelFactory(ArtistMercha instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
