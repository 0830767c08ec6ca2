/*
 * Assembles an AlbumEntityPagingRequestRelationRepository from three dependencies: the relation
 * DAO, a PagingRequestRepository and the AppDatabase. These go to
 * RoomModule.providesAlbumPagingRequestRepository. The DAO's type is the one
 * RoomModule_ProvidesAlbumPagingRequestDAOFactory produces, so that factory's output can feed this
 * one. Each provider is resolved inside get() and passed in a fixed order that the constructor,
 * create() and the static method all share.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAlbumPagingRequestRepositoryFactory implements Factory<AlbumEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Provides the relation DAO that the repository works through. It is asked for anew on every
   * get().
   */
  private final Provider<AlbumEntityPagingRequestRelationDAO> albumEntityPagingRequestRelationDAOProvider;

  /**
   * Supplies the PagingRequestRepository passed as the second module argument.
   */
  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  /**
   * The AppDatabase is handed to the module alongside the DAO. Both reach the repository from
   * whatever this provider and the DAO provider return on that call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAlbumPagingRequestRepositoryFactory(RoomModule module,
      Provider<AlbumEntityPagingRequestRelationDAO> albumEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.albumEntityPagingRequestRelationDAOProvider = albumEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AlbumEntityPagingRequestRelationRepository get() {
    // Java evaluates the arguments left to right, so the DAO provider is asked first, then
    // PagingRequestRepository, then AppDatabase. An exception from an earlier provider stops the
    // later ones and the module call.
    return providesAlbumPagingRequestRepository(module, albumEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesAlbumPagingRequestRepositoryFactory create(RoomModule module,
      Provider<AlbumEntityPagingRequestRelationDAO> albumEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Takes the same four arguments as the constructor in the same order. Swapping the DAO and
    // database providers would not compile, because their types differ.
    return new RoomModule_ProvidesAlbumPagingRequestRepositoryFactory(module, albumEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static AlbumEntityPagingRequestRelationRepository providesAlbumPagingRequestRepository(
      RoomModule instance, AlbumEntityPagingRequestRelationDAO albumEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // Passes the three resolved values straight through. A null repository from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesAlbumPagingRequestRepository(albumEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
