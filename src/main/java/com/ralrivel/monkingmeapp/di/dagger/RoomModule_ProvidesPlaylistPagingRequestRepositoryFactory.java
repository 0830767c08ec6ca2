/*
 * Assembles a PlaylistEntityPagingRequestRelationRepository from its relation DAO, a
 * PagingRequestRepository and the AppDatabase, in the same shape as the Mercha relation-repository
 * factory. get() draws one instance from each provider and forwards them with the stored
 * RoomModule to the static helper. That helper calls providesPlaylistPagingRequestRepository and
 * refuses a null result. PlaylistRepository's factory requests this repository type as its third
 * dependency.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory implements Factory<PlaylistEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Three providers are held rather than three instances, so the dependencies are resolved only
   * when get() runs, not when the factory is constructed.
   */
  private final Provider<PlaylistEntityPagingRequestRelationDAO> playlistEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory(RoomModule module,
      Provider<PlaylistEntityPagingRequestRelationDAO> playlistEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.playlistEntityPagingRequestRelationDAOProvider = playlistEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistEntityPagingRequestRelationRepository get() {
    // Providers are called in argument order: the DAO, then the paging-request repository, then
    // the database. An exception from one skips the rest and the module call.
    return providesPlaylistPagingRequestRepository(module, playlistEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory create(RoomModule module,
      Provider<PlaylistEntityPagingRequestRelationDAO> playlistEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory(module, playlistEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static PlaylistEntityPagingRequestRelationRepository providesPlaylistPagingRequestRepository(
      RoomModule instance,
      PlaylistEntityPagingRequestRelationDAO playlistEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // Callers can use this directly with instances already resolved. checkNotNull throws a
    // NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.providesPlaylistPagingRequestRepository(playlistEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
