/*
 * Supplies an ArtistPlaylistsViewHolder with its ViewModel factory. create keeps a provider, and
 * each injectMembers call fetches a factory from it and assigns it through the static setter,
 * which can also be used on its own.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of ArtistPlaylistsViewHolder by direct assignment, so it must be non-private.
 */
public final class ArtistPlaylistsViewHolder_MembersInjector implements MembersInjector<ArtistPlaylistsViewHolder> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArtistPlaylistsViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArtistPlaylistsViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArtistPlaylistsViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArtistPlaylistsViewHolder instance) {
    // The factory is fetched here, not when the injector is built, so each holder gets whatever
    // the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ArtistPlaylistsViewHolder instance, ViewModelProvider.Factory viewModelFactory) {
    // Replaces any earlier factory on the holder, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
