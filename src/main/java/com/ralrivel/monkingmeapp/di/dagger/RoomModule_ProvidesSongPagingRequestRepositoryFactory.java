/*
 * Builds a SongEntityPagingRequestRelationRepository for Dagger from three dependencies: the
 * relation DAO, a PagingRequestRepository and the AppDatabase. The constructor only stores the
 * module and the three providers, so no dependency is resolved until get runs. Each get call asks
 * every provider for a value and hands them to the static helper. The helper invokes
 * RoomModule.providesSongPagingRequestRepository and fails on a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSongPagingRequestRepositoryFactory implements Factory<SongEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  private final Provider<SongEntityPagingRequestRelationDAO> songEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSongPagingRequestRepositoryFactory(RoomModule module,
      Provider<SongEntityPagingRequestRelationDAO> songEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.songEntityPagingRequestRelationDAOProvider = songEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SongEntityPagingRequestRelationRepository get() {
    // The providers are asked in argument order (DAO, paging repository, database) on every call.
    // Whether the same instances come back depends on how those providers are bound, not on this
    // factory.
    return providesSongPagingRequestRepository(module, songEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSongPagingRequestRepositoryFactory create(RoomModule module,
      Provider<SongEntityPagingRequestRelationDAO> songEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSongPagingRequestRepositoryFactory(module, songEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static SongEntityPagingRequestRelationRepository providesSongPagingRequestRepository(
      RoomModule instance, SongEntityPagingRequestRelationDAO songEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // The static form lets a caller that already holds the dependencies build the repository
    // without providers. A null from the module becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesSongPagingRequestRepository(songEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
