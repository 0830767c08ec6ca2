/*
 * Fills the ViewModel factory field of an InformationViewHolder. The injector keeps a provider. On
 * every injectMembers call it takes one factory from that provider and stores it through the
 * static injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of InformationViewHolder by direct assignment, so it must be non-private.
 */
public final class InformationViewHolder_MembersInjector implements MembersInjector<InformationViewHolder> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InformationViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InformationViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InformationViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InformationViewHolder instance) {
    // One provider get per call, so injecting the same holder twice fetches twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      InformationViewHolder instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write that overwrites any factory already set.
    instance.viewModelFactory = viewModelFactory;
  }
}
