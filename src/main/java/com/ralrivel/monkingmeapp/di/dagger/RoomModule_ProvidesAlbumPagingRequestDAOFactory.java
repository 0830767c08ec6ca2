/*
 * Builds an AlbumEntityPagingRequestRelationDAO by resolving an AppDatabase and passing it to
 * RoomModule.providesAlbumPagingRequestDAO. The factory keeps only the module and the database
 * provider. Every get() repeats the lookup and the module call, and create() offers the same
 * construction as the constructor.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAlbumPagingRequestDAOFactory implements Factory<AlbumEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  /**
   * Resolution of the AppDatabase is deferred to get(), so building this factory does not touch
   * the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAlbumPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AlbumEntityPagingRequestRelationDAO get() {
    // Fetches the database first and only then asks the module for the relation DAO. A failure in
    // the provider means the module is never called.
    return providesAlbumPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesAlbumPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesAlbumPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static AlbumEntityPagingRequestRelationDAO providesAlbumPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesAlbumPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
