/*
 * Dagger members injector that gives FullscreenArtist its ViewModelProvider.Factory. injectMembers
 * reads the factory from the stored provider and passes it to injectViewModelFactory, which writes
 * the viewModelFactory field directly.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenArtist_MembersInjector implements MembersInjector<FullscreenArtist> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullscreenArtist_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullscreenArtist> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullscreenArtist_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullscreenArtist instance) {
    // The provider is queried on every call, so whether instances share one factory depends on how
    // that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FullscreenArtist instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
