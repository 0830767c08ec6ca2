/*
 * Dagger members injector that fills the viewModelFactory field of a Search instance with a
 * factory taken from the provider when injection runs.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Search_MembersInjector implements MembersInjector<Search> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Search_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Search> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Search_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Search instance) {
    // get() is called on every injection, so the provider decides whether instances share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(Search instance, ViewModelProvider.Factory value) {
    instance.viewModelFactory = value;
  }
}
