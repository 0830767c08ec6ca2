/*
 * Fills five fields of an already constructed MusicService from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers then calls get on each provider in a
 * fixed order and assigns the result through the static inject methods, which can also be called
 * on their own.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether services share one
   * instance depends on how that provider is scoped.
   */
  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public MusicService_MembersInjector(Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor; it does no work of its own.
   */
  public static MembersInjector<MusicService> create(
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new MusicService_MembersInjector(
        userRepositoryLegacyProvider,
        firebaseRemoteConfigProvider,
        networkUtilProvider,
        userStatusRepositoryProvider,
        rewardRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Fields are set one after another in this order; a provider that throws leaves the later
    // fields unset.
    injectUserRepositoryLegacy(instance, userRepositoryLegacyProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
  }

  public static void injectUserRepositoryLegacy(
      MusicService instance, UserRepositoryLegacy userRepositoryLegacy) {
    // Assigns the field directly, so MusicService must keep this field non-private and reachable
    // from this package, or this line no longer compiles.
    instance.userRepositoryLegacy = userRepositoryLegacy;
  }

  public static void injectFirebaseRemoteConfig(
      MusicService instance, FirebaseRemoteConfig firebaseRemoteConfig) {
    // Same direct field write as above; the remote config instance is whatever the provider
    // returned.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectNetworkUtil(
      MusicService instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectUserStatusRepository(
      MusicService instance, UserStatusRepository userStatusRepository) {
    // Direct field write; nothing here checks the value for null.
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectRewardRepository(
      MusicService instance, RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }
}
