/*
 * Supplies CellAlbumGridViewModel instances to Dagger by holding an AlbumRepository provider and
 * passing its result to the view model constructor on each request.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellAlbumGridViewModel_Factory implements Factory<CellAlbumGridViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  public CellAlbumGridViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public CellAlbumGridViewModel get() {
    // A new view model is built on every call; the repository comes from the provider at that
    // moment.
    return newInstance(albumRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static CellAlbumGridViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new CellAlbumGridViewModel_Factory(albumRepositoryProvider);
  }

  public static CellAlbumGridViewModel newInstance(AlbumRepository albumRepository) {
    return new CellAlbumGridViewModel(albumRepository);
  }
}
