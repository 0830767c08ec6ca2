/*
 * Dagger members injector for SinglesViewHolder. Its only dependency, a ViewModelProvider.Factory,
 * is fetched from the held provider on each injectMembers call and written to the holder's
 * viewModelFactory field.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglesViewHolder_MembersInjector implements MembersInjector<SinglesViewHolder> {
  /**
   * Final and set once in the constructor, so one injector always draws from the same provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SinglesViewHolder_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SinglesViewHolder> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SinglesViewHolder_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SinglesViewHolder instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SinglesViewHolder instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
