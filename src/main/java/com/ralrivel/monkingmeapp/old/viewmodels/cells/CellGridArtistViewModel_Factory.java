/*
 * Supplies CellGridArtistViewModel instances to Dagger by holding an ArtistRepository provider and
 * feeding its result into the view model constructor each time one is requested.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells;

import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellGridArtistViewModel_Factory implements Factory<CellGridArtistViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public CellGridArtistViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public CellGridArtistViewModel get() {
    // The provider is asked anew on each call, so repository sharing follows the provider's
    // binding.
    return newInstance(artistRepositoryProvider.get());
  }

  public static CellGridArtistViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new CellGridArtistViewModel_Factory(artistRepositoryProvider);
  }

  /**
   * Builds the view model straight from an existing repository, bypassing the provider.
   */
  public static CellGridArtistViewModel newInstance(ArtistRepository artistRepository) {
    return new CellGridArtistViewModel(artistRepository);
  }
}
