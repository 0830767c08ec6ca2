/*
 * Sets the view-model factory field of a SearchSongsFullscreen instance: injectMembers takes one
 * value from the held Provider and passes it to the static injectViewModelFactory, which can also
 * be called directly.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSongsFullscreen_MembersInjector implements MembersInjector<SearchSongsFullscreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchSongsFullscreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchSongsFullscreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchSongsFullscreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchSongsFullscreen instance) {
    // The provider is asked again on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchSongsFullscreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
