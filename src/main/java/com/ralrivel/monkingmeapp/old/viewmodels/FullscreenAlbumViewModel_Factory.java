/*
 * Builds FullscreenAlbumViewModel instances from an AlbumRepository provider. create wraps the
 * provider, and each get() fetches a repository and passes it through newInstance to the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenAlbumViewModel_Factory implements Factory<FullscreenAlbumViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  public FullscreenAlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  /**
   * Each call fetches the repository and builds a new view model.
   */
  @Override
  public FullscreenAlbumViewModel get() {
    return newInstance(albumRepositoryProvider.get());
  }

  public static FullscreenAlbumViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new FullscreenAlbumViewModel_Factory(albumRepositoryProvider);
  }

  public static FullscreenAlbumViewModel newInstance(AlbumRepository albumRepository) {
    return new FullscreenAlbumViewModel(albumRepository);
  }
}
