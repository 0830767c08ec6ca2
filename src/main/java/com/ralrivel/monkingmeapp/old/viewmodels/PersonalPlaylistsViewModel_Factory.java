/*
 * Supplies PersonalPlaylistsViewModel instances to Dagger by keeping a PlaylistRepository provider
 * and handing its result to the view model constructor. get() defers to the static newInstance,
 * which can also be called directly with a ready repository.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPlaylistsViewModel_Factory implements Factory<PersonalPlaylistsViewModel> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public PersonalPlaylistsViewModel_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public PersonalPlaylistsViewModel get() {
    // A fresh provider lookup happens per call; nothing is cached in this factory.
    return newInstance(playlistRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider in a new factory.
   */
  public static PersonalPlaylistsViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new PersonalPlaylistsViewModel_Factory(playlistRepositoryProvider);
  }

  public static PersonalPlaylistsViewModel newInstance(PlaylistRepository playlistRepository) {
    return new PersonalPlaylistsViewModel(playlistRepository);
  }
}
