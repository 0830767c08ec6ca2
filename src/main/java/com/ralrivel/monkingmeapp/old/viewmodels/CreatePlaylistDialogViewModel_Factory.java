/*
 * Builds CreatePlaylistDialogViewModel instances from a PlaylistRepository provider. create wraps
 * the provider, and each get() fetches a repository from it and passes it through newInstance to
 * the constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePlaylistDialogViewModel_Factory implements Factory<CreatePlaylistDialogViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public CreatePlaylistDialogViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  /**
   * Fetches the repository again on every call, so each call returns a new view model.
   */
  @Override
  public CreatePlaylistDialogViewModel get() {
    return newInstance(playlistRepositoryProvider.get());
  }

  public static CreatePlaylistDialogViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new CreatePlaylistDialogViewModel_Factory(playlistRepositoryProvider);
  }

  public static CreatePlaylistDialogViewModel newInstance(PlaylistRepository playlistRepository) {
    return new CreatePlaylistDialogViewModel(playlistRepository);
  }
}
