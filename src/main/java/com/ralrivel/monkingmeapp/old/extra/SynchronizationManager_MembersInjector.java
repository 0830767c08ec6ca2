/*
 * Fills four repository fields of a SynchronizationManager through Dagger's MembersInjector
 * contract. The factory create() keeps one provider per repository. injectMembers takes an
 * instance from each provider and assigns it with the matching static inject method, in the order
 * sync requests, playlists, profiles, artists. The fields are written directly, so they must be
 * visible from this package.
 */
package com.ralrivel.monkingmeapp.old.extra;

import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationManager_MembersInjector implements MembersInjector<SynchronizationManager> {
  /**
   * One provider per field. Whether get() returns a shared or a new repository depends on how that
   * repository is bound.
   */
  private final Provider<SyncRequestRepository> syncRequestsRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public SynchronizationManager_MembersInjector(
      Provider<SyncRequestRepository> syncRequestsRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.syncRequestsRepositoryProvider = syncRequestsRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  /**
   * Only wraps the providers; no repository is obtained until injectMembers runs.
   */
  public static MembersInjector<SynchronizationManager> create(
      Provider<SyncRequestRepository> syncRequestsRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new SynchronizationManager_MembersInjector(
        syncRequestsRepositoryProvider,
        playlistRepositoryProvider,
        profileRepositoryProvider,
        artistRepositoryProvider);
  }

  @Override
  public void injectMembers(SynchronizationManager instance) {
    // get() is called on each injection, so injecting two managers asks each provider twice.
    injectSyncRequestsRepository(instance, syncRequestsRepositoryProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  /**
   * The static form lets a caller set one field with a repository already at hand, without any
   * provider.
   */
  public static void injectSyncRequestsRepository(SynchronizationManager instance,
      SyncRequestRepository syncRequestsRepository) {
    instance.syncRequestsRepository = syncRequestsRepository;
  }

  public static void injectPlaylistRepository(SynchronizationManager instance,
      PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectProfileRepository(SynchronizationManager instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectArtistRepository(SynchronizationManager instance,
      ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
