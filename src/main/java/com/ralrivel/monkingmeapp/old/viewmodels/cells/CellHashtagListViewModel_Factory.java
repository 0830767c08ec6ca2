/*
 * Supplies CellHashtagListViewModel instances to Dagger by holding a HashtagRepository provider
 * and passing the repository it returns into the view model constructor on each request.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellHashtagListViewModel_Factory implements Factory<CellHashtagListViewModel> {
  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  public CellHashtagListViewModel_Factory(Provider<HashtagRepository> hashtagRepositoryProvider) {
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
  }

  @Override
  public CellHashtagListViewModel get() {
    // Each call produces a new view model; the repository is obtained from the provider at this
    // point.
    return newInstance(hashtagRepositoryProvider.get());
  }

  /**
   * Static entry point that stores the provider without calling it, so the repository lookup is
   * deferred to get().
   */
  public static CellHashtagListViewModel_Factory create(
      Provider<HashtagRepository> hashtagRepositoryProvider) {
    return new CellHashtagListViewModel_Factory(hashtagRepositoryProvider);
  }

  public static CellHashtagListViewModel newInstance(HashtagRepository hashtagRepository) {
    return new CellHashtagListViewModel(hashtagRepository);
  }
}
