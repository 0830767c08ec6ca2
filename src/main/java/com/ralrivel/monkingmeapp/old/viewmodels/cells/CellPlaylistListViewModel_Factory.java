/*
 * Supplies CellPlaylistListViewModel instances to Dagger by holding a PlaylistRepository provider
 * and passing its result into the view model constructor each time get() runs.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellPlaylistListViewModel_Factory implements Factory<CellPlaylistListViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public CellPlaylistListViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public CellPlaylistListViewModel get() {
    // Each call yields a new view model; the repository comes from a fresh provider lookup.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static CellPlaylistListViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new CellPlaylistListViewModel_Factory(playlistRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, skipping the provider
   * entirely.
   */
  public static CellPlaylistListViewModel newInstance(PlaylistRepository playlistRepository) {
    return new CellPlaylistListViewModel(playlistRepository);
  }
}
