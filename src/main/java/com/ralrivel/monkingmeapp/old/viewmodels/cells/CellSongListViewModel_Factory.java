/*
 * Supplies CellSongListViewModel instances to Dagger by holding a SongRepository provider and
 * passing the repository it returns into the view model constructor on each request.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellSongListViewModel_Factory implements Factory<CellSongListViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  public CellSongListViewModel_Factory(Provider<SongRepository> songRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public CellSongListViewModel get() {
    // A new view model per call; the provider is queried each time rather than once.
    return newInstance(songRepositoryProvider.get());
  }

  public static CellSongListViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider) {
    return new CellSongListViewModel_Factory(songRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a SongRepository.
   */
  public static CellSongListViewModel newInstance(SongRepository songRepository) {
    return new CellSongListViewModel(songRepository);
  }
}
