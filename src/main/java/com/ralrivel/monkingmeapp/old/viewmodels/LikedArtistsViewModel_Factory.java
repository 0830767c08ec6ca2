/*
 * Builds LikedArtistsViewModel instances from an ArtistRepository provider. create wraps the
 * provider, and each get() fetches a repository and passes it through newInstance to the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedArtistsViewModel_Factory implements Factory<LikedArtistsViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public LikedArtistsViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  /**
   * Each call returns a new view model.
   */
  @Override
  public LikedArtistsViewModel get() {
    return newInstance(artistRepositoryProvider.get());
  }

  public static LikedArtistsViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new LikedArtistsViewModel_Factory(artistRepositoryProvider);
  }

  public static LikedArtistsViewModel newInstance(ArtistRepository artistRepository) {
    return new LikedArtistsViewModel(artistRepository);
  }
}
