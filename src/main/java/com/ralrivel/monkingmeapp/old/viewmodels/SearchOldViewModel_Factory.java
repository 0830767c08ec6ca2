/*
 * Supplies SearchOldViewModel instances to Dagger from four repository providers (artist, album,
 * hashtag, song) held as fields. On each get() it pulls one repository from each provider and
 * passes all four to the view model constructor through newInstance. The factory keeps no state
 * beyond the providers, so every request builds a new view model.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOldViewModel_Factory implements Factory<SearchOldViewModel> {
  /**
   * The field name uses "artists" while the matching parameter of newInstance is artistRepository;
   * both carry the same ArtistRepository.
   */
  private final Provider<ArtistRepository> artistsRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  public SearchOldViewModel_Factory(Provider<ArtistRepository> artistsRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider) {
    this.artistsRepositoryProvider = artistsRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public SearchOldViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in artist, album,
    // hashtag, song order, matching the constructor's parameter order.
    return newInstance(artistsRepositoryProvider.get(), albumRepositoryProvider.get(), hashtagRepositoryProvider.get(), songRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only stores the
   * providers and asks none of them for a repository yet.
   */
  public static SearchOldViewModel_Factory create(
      Provider<ArtistRepository> artistsRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider) {
    return new SearchOldViewModel_Factory(artistsRepositoryProvider, albumRepositoryProvider, hashtagRepositoryProvider, songRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four repositories build the view model without going
   * through providers; argument order must stay artist, album, hashtag, song.
   */
  public static SearchOldViewModel newInstance(ArtistRepository artistRepository,
      AlbumRepository albumRepository, HashtagRepository hashtagRepository,
      SongRepository songRepository) {
    return new SearchOldViewModel(artistRepository, albumRepository, hashtagRepository, songRepository);
  }
}
