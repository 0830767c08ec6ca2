/*
 * Sets the ViewModel factory of an AllSongs section. A stored provider is asked for a factory on
 * each injectMembers call, and the static injectViewModelFactory writes it into the non-private
 * field.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of AllSongs by direct assignment, so it must be non-private.
 */
public final class AllSongs_MembersInjector implements MembersInjector<AllSongs> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllSongs_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllSongs> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllSongs_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllSongs instance) {
    // Each injection calls get once on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AllSongs instance, ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already present; null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
