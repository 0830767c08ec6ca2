/*
 * Supplies a SongEntityPagingRequestRelationDAO to Dagger by delegating to RoomModule. The
 * constructor or create stores the module and the database provider. Each get call pulls an
 * AppDatabase from that provider and passes it to the static providesSongPagingRequestDAO, which
 * calls the module method and rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSongPagingRequestDAOFactory implements Factory<SongEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSongPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SongEntityPagingRequestRelationDAO get() {
    return providesSongPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSongPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSongPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static SongEntityPagingRequestRelationDAO providesSongPagingRequestDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNull(instance.providesSongPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
