/*
 * Builds FullscreenArtistViewModel instances from three providers, for artist, album and song
 * repositories. create or the constructor stores them. Each get() fetches one instance from each
 * and passes them, in that order, through newInstance to the view model constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenArtistViewModel_Factory implements Factory<FullscreenArtistViewModel> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * The field is named songsRepositoryProvider, but it holds a provider of SongRepository.
   */
  private final Provider<SongRepository> songsRepositoryProvider;

  public FullscreenArtistViewModel_Factory(Provider<ArtistRepository> artistRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SongRepository> songsRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.songsRepositoryProvider = songsRepositoryProvider;
  }

  /**
   * All three providers are called on every call, in constructor order: artist, album, songs. Each
   * call returns a new view model.
   */
  @Override
  public FullscreenArtistViewModel get() {
    return newInstance(artistRepositoryProvider.get(), albumRepositoryProvider.get(), songsRepositoryProvider.get());
  }

  public static FullscreenArtistViewModel_Factory create(
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<SongRepository> songsRepositoryProvider) {
    return new FullscreenArtistViewModel_Factory(artistRepositoryProvider, albumRepositoryProvider, songsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories build the view model without providers.
   */
  public static FullscreenArtistViewModel newInstance(ArtistRepository artistRepository,
      AlbumRepository albumRepository, SongRepository songsRepository) {
    return new FullscreenArtistViewModel(artistRepository, albumRepository, songsRepository);
  }
}
