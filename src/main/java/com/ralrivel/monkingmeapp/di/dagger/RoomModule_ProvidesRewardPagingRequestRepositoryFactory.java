/*
 * Supplies a RewardEntityPagingRequestRelationRepository built by RoomModule from the
 * RewardEntityPagingRequestRelationDAO, a PagingRequestRepository and the AppDatabase. The factory
 * only stores the module and three Providers. get resolves them in that order and hands them to
 * the static providesRewardPagingRequestRepository, which calls the module and rejects null. The
 * resulting repository is the last dependency of RoomModule_ProvidesRewardRepositoryFactory.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRewardPagingRequestRepositoryFactory implements Factory<RewardEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Stored as a Provider rather than a DAO instance, so constructing the factory does not touch
   * the database layer.
   */
  private final Provider<RewardEntityPagingRequestRelationDAO> rewardEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesRewardPagingRequestRepositoryFactory(
      RoomModule module,
      Provider<RewardEntityPagingRequestRelationDAO> rewardEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.rewardEntityPagingRequestRelationDAOProvider = rewardEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RewardEntityPagingRequestRelationRepository get() {
    // Providers are queried left to right (DAO, PagingRequestRepository, AppDatabase); an
    // exception from any of them aborts get before the module is reached.
    return providesRewardPagingRequestRepository(module, rewardEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Same arguments and order as the constructor, offered as a static entry point.
   */
  public static RoomModule_ProvidesRewardPagingRequestRepositoryFactory create(RoomModule module,
      Provider<RewardEntityPagingRequestRelationDAO> rewardEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesRewardPagingRequestRepositoryFactory(module, rewardEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static RewardEntityPagingRequestRelationRepository providesRewardPagingRequestRepository(
      RoomModule instance,
      RewardEntityPagingRequestRelationDAO rewardEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // Only the module's return value is null-checked; a null DAO, repository or database would
    // reach the module unchanged.
    return Preconditions.checkNotNull(instance.providesRewardPagingRequestRepository(rewardEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
