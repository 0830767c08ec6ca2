/*
 * Builds the hashtag paging-request relation repository through the RoomModule from three inputs:
 * the relation DAO, a PagingRequestRepository and the AppDatabase. Each input has its own provider
 * in a final field. get resolves all three and passes them to the static helper, which forwards
 * them to the module and fails on a null result. Construction only stores the providers, so no
 * dependency is touched until the first get.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHashtagPagingRequestRepositoryFactory implements Factory<HashtagEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Each provider is consulted afresh on every get call rather than once at construction.
   */
  private final Provider<HashtagEntityPagingRequestRelationDAO> hashtagEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesHashtagPagingRequestRepositoryFactory(RoomModule module,
      Provider<HashtagEntityPagingRequestRelationDAO> hashtagEntityPagingRequestRelationDAOProvider, Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.hashtagEntityPagingRequestRelationDAOProvider = hashtagEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HashtagEntityPagingRequestRelationRepository get() {
    // Arguments resolve left to right: the relation DAO, then the paging repository, then the
    // database. All three are resolved before the module method runs. A provider that throws
    // leaves the later ones and the module uncalled.
    return providesHashtagPagingRequestRepository(module, hashtagEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesHashtagPagingRequestRepositoryFactory create(RoomModule module,
      Provider<HashtagEntityPagingRequestRelationDAO> hashtagEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesHashtagPagingRequestRepositoryFactory(module, hashtagEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  /**
   * The static form lets other code call the module with inputs it already holds, skipping the
   * providers while still getting the null check.
   */
  public static HashtagEntityPagingRequestRelationRepository providesHashtagPagingRequestRepository(
      RoomModule instance,
      HashtagEntityPagingRequestRelationDAO hashtagEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // A null from the module raises NullPointerException with this message, so the repository is
    // never returned as null.
    return Preconditions.checkNotNull(instance.providesHashtagPagingRequestRepository(hashtagEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
