/*
 * Creates a PlaylistRepository from four inputs: a PlaylistDAO, an Android Context, a
 * PlaylistEntityPagingRequestRelationRepository and a SyncRequestRepository. get() resolves all
 * four providers on each call and forwards them with the stored RoomModule through the static
 * helper to providesPlaylistRepository, which rejects null. No repository is kept between calls,
 * so repeated get() calls repeat the whole resolution.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.PlaylistDAO;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final RoomModule module;

  private final Provider<PlaylistDAO> playlistDAOProvider;

  /**
   * The Context is passed unchanged to the module, so which Context arrives depends only on how
   * this provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistEntityPagingRequestRelationRepository> playlistEntityPagingRequestRelationRepositoryProvider;

  private final Provider<SyncRequestRepository> syncRequestRepositoryProvider;

  public RoomModule_ProvidesPlaylistRepositoryFactory(RoomModule module,
      Provider<PlaylistDAO> playlistDAOProvider, Provider<Context> contextProvider,
      Provider<PlaylistEntityPagingRequestRelationRepository> playlistEntityPagingRequestRelationRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    this.module = module;
    this.playlistDAOProvider = playlistDAOProvider;
    this.contextProvider = contextProvider;
    this.playlistEntityPagingRequestRelationRepositoryProvider = playlistEntityPagingRequestRelationRepositoryProvider;
    this.syncRequestRepositoryProvider = syncRequestRepositoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Resolution follows the argument list: the DAO, the Context, the relation repository, then
    // the sync repository. If any provider throws, the later providers and the module call are
    // skipped.
    return providesPlaylistRepository(module, playlistDAOProvider.get(), contextProvider.get(), playlistEntityPagingRequestRelationRepositoryProvider.get(), syncRequestRepositoryProvider.get());
  }

  public static RoomModule_ProvidesPlaylistRepositoryFactory create(RoomModule module,
      Provider<PlaylistDAO> playlistDAOProvider, Provider<Context> contextProvider,
      Provider<PlaylistEntityPagingRequestRelationRepository> playlistEntityPagingRequestRelationRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    return new RoomModule_ProvidesPlaylistRepositoryFactory(module, playlistDAOProvider, contextProvider, playlistEntityPagingRequestRelationRepositoryProvider, syncRequestRepositoryProvider);
  }

  public static PlaylistRepository providesPlaylistRepository(RoomModule instance,
      PlaylistDAO playlistDAO, Context context,
      PlaylistEntityPagingRequestRelationRepository playlistEntityPagingRequestRelationRepository,
      SyncRequestRepository syncRequestRepository) {
    // Every route to a PlaylistRepository passes through this null check, whether it goes through
    // get() or a direct static call. The check throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.providesPlaylistRepository(playlistDAO, context, playlistEntityPagingRequestRelationRepository, syncRequestRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
