/*
 * Builds FullscreenMerchaViewModel instances from a MerchaRepository_Legacy provider. create wraps
 * the provider, and each get() fetches a repository and passes it through newInstance to the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenMerchaViewModel_Factory implements Factory<FullscreenMerchaViewModel> {
  private final Provider<MerchaRepository_Legacy> merchaRepositoryProvider;

  public FullscreenMerchaViewModel_Factory(
      Provider<MerchaRepository_Legacy> merchaRepositoryProvider) {
    this.merchaRepositoryProvider = merchaRepositoryProvider;
  }

  /**
   * Each call fetches the repository and returns a new view model.
   */
  @Override
  public FullscreenMerchaViewModel get() {
    return newInstance(merchaRepositoryProvider.get());
  }

  public static FullscreenMerchaViewModel_Factory create(
      Provider<MerchaRepository_Legacy> merchaRepositoryProvider) {
    return new FullscreenMerchaViewModel_Factory(merchaRepositoryProvider);
  }

  public static FullscreenMerchaViewModel newInstance(MerchaRepository_Legacy merchaRepository) {
    return new FullscreenMerchaViewModel(merchaRepository);
  }
}
