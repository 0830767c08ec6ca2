/*
 * Supplies CellPlaylistGridViewModel instances to Dagger by holding a PlaylistRepository provider
 * and giving its result to the view model constructor whenever one is requested.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellPlaylistGridViewModel_Factory implements Factory<CellPlaylistGridViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public CellPlaylistGridViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public CellPlaylistGridViewModel get() {
    // The repository is looked up per call, so whether grid cells share one depends on how the
    // provider was bound.
    return newInstance(playlistRepositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; nothing is resolved until get() runs.
   */
  public static CellPlaylistGridViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new CellPlaylistGridViewModel_Factory(playlistRepositoryProvider);
  }

  public static CellPlaylistGridViewModel newInstance(PlaylistRepository playlistRepository) {
    return new CellPlaylistGridViewModel(playlistRepository);
  }
}
