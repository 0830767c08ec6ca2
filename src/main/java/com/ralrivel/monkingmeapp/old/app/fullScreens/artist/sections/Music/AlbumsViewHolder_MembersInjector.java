/*
 * Dagger members injector for AlbumsViewHolder with a single dependency. Each injectMembers call
 * asks the provider for a ViewModelProvider.Factory and stores it in the holder's viewModelFactory
 * field.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumsViewHolder_MembersInjector implements MembersInjector<AlbumsViewHolder> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlbumsViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create and the public constructor build an equivalent injector, since create only forwards its
   * provider to the constructor.
   */
  public static MembersInjector<AlbumsViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlbumsViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlbumsViewHolder instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AlbumsViewHolder instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
