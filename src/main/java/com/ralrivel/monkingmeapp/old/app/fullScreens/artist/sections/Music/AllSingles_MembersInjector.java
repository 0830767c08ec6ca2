/*
 * Dagger members injector for AllSingles that supplies one ViewModelProvider.Factory per
 * injectMembers call, read from the provider and written straight into the viewModelFactory field.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSingles_MembersInjector implements MembersInjector<AllSingles> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllSingles_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllSingles> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllSingles_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllSingles instance) {
    // The value from get is assigned as it is, with no check in this class, and replaces any
    // factory already in the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AllSingles instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
