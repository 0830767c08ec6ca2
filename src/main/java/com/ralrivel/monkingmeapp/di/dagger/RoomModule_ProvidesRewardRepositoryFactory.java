/*
 * Supplies a RewardRepository by handing RoomModule.providesRewardRepository a RewardDAO, an
 * Android Context and a RewardEntityPagingRequestRelationRepository, the type returned by
 * RoomModule.providesRewardPagingRequestRepository. get resolves the three Providers in order and
 * delegates to the static method, which throws NullPointerException on a null module result.
 * Nothing is cached, so each get reaches the module again.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.RewardDAO;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRewardRepositoryFactory implements Factory<RewardRepository> {
  private final RoomModule module;

  private final Provider<RewardDAO> rewardDAOProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after the DAO and the Context inside get, following Java's left-to-right argument
   * evaluation.
   */
  private final Provider<RewardEntityPagingRequestRelationRepository> rewardEntityPagingRequestRelationRepositoryProvider;

  public RoomModule_ProvidesRewardRepositoryFactory(RoomModule module,
      Provider<RewardDAO> rewardDAOProvider, Provider<Context> contextProvider,
      Provider<RewardEntityPagingRequestRelationRepository> rewardEntityPagingRequestRelationRepositoryProvider) {
    this.module = module;
    this.rewardDAOProvider = rewardDAOProvider;
    this.contextProvider = contextProvider;
    this.rewardEntityPagingRequestRelationRepositoryProvider = rewardEntityPagingRequestRelationRepositoryProvider;
  }

  @Override
  public RewardRepository get() {
    // The Context comes from its own Provider at call time and is not held by the factory between
    // calls.
    return providesRewardRepository(module, rewardDAOProvider.get(), contextProvider.get(), rewardEntityPagingRequestRelationRepositoryProvider.get());
  }

  public static RoomModule_ProvidesRewardRepositoryFactory create(RoomModule module,
      Provider<RewardDAO> rewardDAOProvider, Provider<Context> contextProvider,
      Provider<RewardEntityPagingRequestRelationRepository> rewardEntityPagingRequestRelationRepositoryProvider) {
    return new RoomModule_ProvidesRewardRepositoryFactory(module, rewardDAOProvider, contextProvider, rewardEntityPagingRequestRelationRepositoryProvider);
  }

  public static RewardRepository providesRewardRepository(RoomModule instance, RewardDAO rewardDAO,
      Context context,
      RewardEntityPagingRequestRelationRepository rewardEntityPagingRequestRelationRepository) {
    // Either returns a non-null RewardRepository or throws with this message; callers of get need
    // no null check.
    return Preconditions.checkNotNull(instance.providesRewardRepository(rewardDAO, context, rewardEntityPagingRequestRelationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
