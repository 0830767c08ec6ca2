/*
 * Supplies a ProfileRepository to a Dagger object graph by handing seven dependencies to
 * RoomModule.providesProfileRepository. The constructor or create stores the module and one
 * Provider per dependency. get then pulls a value from each Provider in parameter order and passes
 * them, with the module, to the static providesProfileRepository, which calls the module and
 * rejects a null result. Nothing is cached here, so every get call reaches the module again, and
 * whether the same repository comes back depends only on the module and the Providers.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.ProfileDAO;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Receiver of every providesProfileRepository call made through this factory; the construction
   * logic itself lives in the module, not here.
   */
  private final RoomModule module;

  /**
   * Each Provider field is stored unresolved and queried only inside get, so a dependency is
   * obtained when a ProfileRepository is requested rather than when the factory is built.
   */
  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<SyncRequestRepository> syncRequestRepositoryProvider;

  public RoomModule_ProvidesProfileRepositoryFactory(
      RoomModule module,
      Provider<ProfileDAO> profileDAOProvider,
      Provider<Context> contextProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    this.module = module;
    this.profileDAOProvider = profileDAOProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.syncRequestRepositoryProvider = syncRequestRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the Providers are queried from profileDAOProvider
    // through syncRequestRepositoryProvider in that order; if any of them throws, the later ones
    // are not queried and the module method is never called.
    return providesProfileRepository(module, profileDAOProvider.get(), contextProvider.get(), userRepositoryLegacyProvider.get(), userStatusRepositoryProvider.get(), rewardRepositoryProvider.get(), questRepositoryProvider.get(), syncRequestRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order and
   * checking none of them.
   */
  public static RoomModule_ProvidesProfileRepositoryFactory create(RoomModule module,
      Provider<ProfileDAO> profileDAOProvider, Provider<Context> contextProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    return new RoomModule_ProvidesProfileRepositoryFactory(module, profileDAOProvider, contextProvider, userRepositoryLegacyProvider, userStatusRepositoryProvider, rewardRepositoryProvider, questRepositoryProvider, syncRequestRepositoryProvider);
  }

  public static ProfileRepository providesProfileRepository(RoomModule instance,
      ProfileDAO profileDAO, Context context, UserRepositoryLegacy userRepositoryLegacy,
      UserStatusRepository userStatusRepository, RewardRepository rewardRepository,
      QuestRepository questRepository, SyncRequestRepository syncRequestRepository) {
    // Throws NullPointerException with this message when the module returns null, so get never
    // hands out a null repository; the seven arguments are passed on without any null check.
    return Preconditions.checkNotNull(instance.providesProfileRepository(profileDAO, context, userRepositoryLegacy, userStatusRepository, rewardRepository, questRepository, syncRequestRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
