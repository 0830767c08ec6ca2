/*
 * Gives a LatestReleaseViewHolder its ViewModel factory. The injector holds a provider, and each
 * injectMembers call fetches a factory and writes it into the holder through the static setter,
 * which accepts a ready value too.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of LatestReleaseViewHolder by direct assignment, so it must be non-private.
 */
public final class LatestReleaseViewHolder_MembersInjector implements MembersInjector<LatestReleaseViewHolder> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LatestReleaseViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LatestReleaseViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LatestReleaseViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LatestReleaseViewHolder instance) {
    // The provider is consulted at injection time rather than at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LatestReleaseViewHolder instance, ViewModelProvider.Factory viewModelFactory) {
    // Replaces the holder's current factory; a null value is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
