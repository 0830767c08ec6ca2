/*
 * Provides a PlaylistEntityPagingRequestRelationDAO by calling
 * RoomModule.providesPlaylistPagingRequestDAO with the AppDatabase from its provider. The
 * PlaylistEntityPagingRequestRelationRepository factory requests this DAO type, together with a
 * PagingRequestRepository and an AppDatabase.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPlaylistPagingRequestDAOFactory implements Factory<PlaylistEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPlaylistPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistEntityPagingRequestRelationDAO get() {
    // The database provider is queried on each call, and nothing is cached here.
    return providesPlaylistPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPlaylistPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPlaylistPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static PlaylistEntityPagingRequestRelationDAO providesPlaylistPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.providesPlaylistPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
