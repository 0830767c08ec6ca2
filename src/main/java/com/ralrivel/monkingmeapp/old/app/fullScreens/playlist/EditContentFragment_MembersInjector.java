/*
 * Fills the ViewModel factory field of an EditContentFragment. The injector keeps only a provider.
 * Each injectMembers call takes one factory from it and stores it through the static setter.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of EditContentFragment by direct assignment, so it must be non-private.
 */
public final class EditContentFragment_MembersInjector implements MembersInjector<EditContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditContentFragment instance) {
    // Fetches anew on every call rather than caching a factory in the injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      EditContentFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Replaces whatever factory the fragment held; null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
