/*
 * Supplies a RewardDAO by passing the AppDatabase from its Provider to
 * RoomModule.providesRewardDAO. get resolves the database and calls the static providesRewardDAO,
 * which throws NullPointerException when the module returns null. The resulting DAO type is one of
 * the inputs of RoomModule_ProvidesRewardRepositoryFactory.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.RewardDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRewardDAOFactory implements Factory<RewardDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesRewardDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RewardDAO get() {
    // Resolves the database per call; no DAO is retained between calls.
    return providesRewardDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesRewardDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesRewardDAOFactory(module, appDatabaseProvider);
  }

  public static RewardDAO providesRewardDAO(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesRewardDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
