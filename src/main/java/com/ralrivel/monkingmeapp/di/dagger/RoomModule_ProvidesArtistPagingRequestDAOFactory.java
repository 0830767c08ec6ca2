/*
 * Supplies the artist paging-request relation DAO by passing the AppDatabase from the held
 * provider to the RoomModule. get and the static helper form a two-step path: resolve the
 * database, then call the module and reject a null result. create builds the same object as the
 * public constructor.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArtistPagingRequestDAOFactory implements Factory<ArtistEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesArtistPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArtistEntityPagingRequestRelationDAO get() {
    // The database provider is asked on every call and nothing is cached here, so whether callers
    // share one DAO depends entirely on that provider and the module.
    return providesArtistPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesArtistPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesArtistPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static ArtistEntityPagingRequestRelationDAO providesArtistPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException carrying this message, so the failure
    // shows up at injection time rather than later.
    return Preconditions.checkNotNull(instance.providesArtistPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
