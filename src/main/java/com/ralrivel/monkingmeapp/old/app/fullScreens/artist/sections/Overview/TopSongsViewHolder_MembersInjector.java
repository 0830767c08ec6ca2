/*
 * Sets the ViewModel factory of a TopSongsViewHolder. A kept provider supplies one factory per
 * injectMembers call, and the static injectViewModelFactory writes it into the holder.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of TopSongsViewHolder by direct assignment, so it must be non-private.
 */
public final class TopSongsViewHolder_MembersInjector implements MembersInjector<TopSongsViewHolder> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopSongsViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopSongsViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TopSongsViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopSongsViewHolder instance) {
    // Each call fetches anew from the provider, so reinjection may bring a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TopSongsViewHolder instance, ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
