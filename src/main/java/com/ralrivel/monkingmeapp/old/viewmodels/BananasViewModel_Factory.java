/*
 * Builds BananasViewModel instances from four repository providers: profile, user status, quest
 * and reward. create or the constructor stores the providers. Each get() then fetches one instance
 * from every provider and hands them to newInstance, which calls the view model constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BananasViewModel_Factory implements Factory<BananasViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public BananasViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  /**
   * Fetches from the providers in the order the constructor expects: profile, user status, quest,
   * reward. Every call builds a new view model. Reordering these arguments would break the
   * compile, because each position has a distinct type.
   */
  @Override
  public BananasViewModel get() {
    return newInstance(profileRepositoryProvider.get(), userStatusRepositoryProvider.get(), questRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  public static BananasViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new BananasViewModel_Factory(profileRepositoryProvider, userStatusRepositoryProvider, questRepositoryProvider, rewardRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four repositories build the view model without going
   * through providers.
   */
  public static BananasViewModel newInstance(ProfileRepository profileRepository,
      UserStatusRepository userStatusRepository, QuestRepository questRepository,
      RewardRepository rewardRepository) {
    return new BananasViewModel(profileRepository, userStatusRepository, questRepository, rewardRepository);
  }
}
