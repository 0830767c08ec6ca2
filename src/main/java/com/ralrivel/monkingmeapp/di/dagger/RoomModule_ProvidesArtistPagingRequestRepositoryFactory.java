/*
 * Builds the artist paging-request relation repository through the RoomModule from three inputs:
 * the relation DAO, a PagingRequestRepository and the AppDatabase. Each input comes from its own
 * provider held in a final field. get pulls all three and passes them to the static helper, which
 * forwards them to the module and fails on a null result. create and the public constructor
 * produce the same object, and callers may use either.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArtistPagingRequestRepositoryFactory implements Factory<ArtistEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Each of the three provider fields is consulted afresh on every get call. None of them is
   * resolved at construction time, so building this factory does not touch the database.
   */
  private final Provider<ArtistEntityPagingRequestRelationDAO> artistEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesArtistPagingRequestRepositoryFactory(RoomModule module,
      Provider<ArtistEntityPagingRequestRelationDAO> artistEntityPagingRequestRelationDAOProvider, Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.artistEntityPagingRequestRelationDAOProvider = artistEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArtistEntityPagingRequestRelationRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved first, then the paging
    // repository, then the database, all before the module method runs. If any provider throws,
    // the later providers and the module are never reached.
    return providesArtistPagingRequestRepository(module, artistEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesArtistPagingRequestRepositoryFactory create(RoomModule module,
      Provider<ArtistEntityPagingRequestRelationDAO> artistEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesArtistPagingRequestRepositoryFactory(module, artistEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static ArtistEntityPagingRequestRelationRepository providesArtistPagingRequestRepository(
      RoomModule instance,
      ArtistEntityPagingRequestRelationDAO artistEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, so get never
    // returns a null repository.
    return Preconditions.checkNotNull(instance.providesArtistPagingRequestRepository(artistEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
