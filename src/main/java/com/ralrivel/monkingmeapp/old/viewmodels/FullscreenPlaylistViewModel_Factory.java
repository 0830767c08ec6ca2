/*
 * Builds FullscreenPlaylistViewModel instances from a PlaylistRepository provider. create wraps
 * the provider, and each get() fetches a repository and passes it through newInstance to the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenPlaylistViewModel_Factory implements Factory<FullscreenPlaylistViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public FullscreenPlaylistViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  /**
   * Each call fetches the repository from the provider and returns a new view model.
   */
  @Override
  public FullscreenPlaylistViewModel get() {
    return newInstance(playlistRepositoryProvider.get());
  }

  public static FullscreenPlaylistViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new FullscreenPlaylistViewModel_Factory(playlistRepositoryProvider);
  }

  public static FullscreenPlaylistViewModel newInstance(PlaylistRepository playlistRepository) {
    return new FullscreenPlaylistViewModel(playlistRepository);
  }
}
