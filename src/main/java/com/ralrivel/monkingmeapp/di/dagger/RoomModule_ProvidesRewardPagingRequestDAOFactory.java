/*
 * Supplies a RewardEntityPagingRequestRelationDAO by passing the AppDatabase from its Provider to
 * RoomModule.providesRewardPagingRequestDAO. get resolves the database and delegates to the static
 * method. That method turns a null module result into a NullPointerException, so get returns a
 * non-null DAO or throws. The DAO type is the first input of
 * RoomModule_ProvidesRewardPagingRequestRepositoryFactory.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRewardPagingRequestDAOFactory implements Factory<RewardEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesRewardPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RewardEntityPagingRequestRelationDAO get() {
    // A new module call happens on every get; any reuse depends on the module or the Provider.
    return providesRewardPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesRewardPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesRewardPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static RewardEntityPagingRequestRelationDAO providesRewardPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesRewardPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
