/*
 * Supplies CellMerchaGridViewModel instances to Dagger by holding a MerchaRepository provider and
 * passing what it returns to the view model constructor each time get() runs.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.MerchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellMerchaGridViewModel_Factory implements Factory<CellMerchaGridViewModel> {
  private final Provider<MerchaRepository> merchaRepositoryProvider;

  public CellMerchaGridViewModel_Factory(Provider<MerchaRepository> merchaRepositoryProvider) {
    this.merchaRepositoryProvider = merchaRepositoryProvider;
  }

  @Override
  public CellMerchaGridViewModel get() {
    // No caching here: every call builds a new view model and asks the provider again.
    return newInstance(merchaRepositoryProvider.get());
  }

  public static CellMerchaGridViewModel_Factory create(
      Provider<MerchaRepository> merchaRepositoryProvider) {
    return new CellMerchaGridViewModel_Factory(merchaRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a MerchaRepository, with no provider lookup.
   */
  public static CellMerchaGridViewModel newInstance(MerchaRepository merchaRepository) {
    return new CellMerchaGridViewModel(merchaRepository);
  }
}
