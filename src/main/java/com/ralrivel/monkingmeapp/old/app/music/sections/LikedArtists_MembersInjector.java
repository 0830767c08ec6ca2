/*
 * Dagger member injector that sets the non-private viewModelFactory field of a LikedArtists after
 * it is built. injectMembers takes a factory from the provider and passes it to the static
 * injectViewModelFactory, which only assigns the field.
 */
package com.ralrivel.monkingmeapp.old.app.music.sections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedArtists_MembersInjector implements MembersInjector<LikedArtists> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LikedArtists_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedArtists> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LikedArtists_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikedArtists instance) {
    // get() is called once per injected instance, so whether instances share a factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LikedArtists instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
