/*
 * Supplies MerchaViewModel instances to Dagger by holding a provider for MerchaRepository and
 * asking it for a repository each time a view model is built.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.MerchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchaViewModel_Factory implements Factory<MerchaViewModel> {
  private final Provider<MerchaRepository> merchaRepositoryProvider;

  public MerchaViewModel_Factory(Provider<MerchaRepository> merchaRepositoryProvider) {
    this.merchaRepositoryProvider = merchaRepositoryProvider;
  }

  @Override
  public MerchaViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider was bound.
    return newInstance(merchaRepositoryProvider.get());
  }

  public static MerchaViewModel_Factory create(
      Provider<MerchaRepository> merchaRepositoryProvider) {
    return new MerchaViewModel_Factory(merchaRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already has, with no provider
   * involved.
   */
  public static MerchaViewModel newInstance(MerchaRepository merchaRepository) {
    return new MerchaViewModel(merchaRepository);
  }
}
