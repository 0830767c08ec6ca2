/*
 * Builds LikeArtistDialogViewModel instances from an ArtistRepository provider. create wraps the
 * provider, and each get() fetches a repository and passes it through newInstance to the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeArtistDialogViewModel_Factory implements Factory<LikeArtistDialogViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public LikeArtistDialogViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  /**
   * Each call returns a new view model.
   */
  @Override
  public LikeArtistDialogViewModel get() {
    return newInstance(artistRepositoryProvider.get());
  }

  public static LikeArtistDialogViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new LikeArtistDialogViewModel_Factory(artistRepositoryProvider);
  }

  public static LikeArtistDialogViewModel newInstance(ArtistRepository artistRepository) {
    return new LikeArtistDialogViewModel(artistRepository);
  }
}
