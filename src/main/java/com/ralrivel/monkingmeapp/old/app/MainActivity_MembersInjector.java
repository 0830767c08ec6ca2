/*
 * Fills MainActivity's injected fields from twenty javax.inject Providers handed over at
 * construction. The constructor and create only store the providers, and injectMembers resolves
 * them by calling get() once per provider on each call. The first seven values go through
 * MMAppCompatActivity_MembersInjector into fields the superclass handles, and the other thirteen
 * go through the static setters below, which assign MainActivity's own fields directly. Two types,
 * UserStatusRepository and ViewModelProvider.Factory, have two providers each: one feeds the
 * superclass setter and the other feeds the setter in this class.
 */
package com.ralrivel.monkingmeapp.old.app;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity_MembersInjector;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector for a MainActivity that already exists: it never constructs
 * the activity and only writes fields of the instance passed to injectMembers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Its value is handed to the superclass setter and is the first value injectMembers resolves.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<API> apiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Has the same type as userStatusRepositoryProvider but feeds MainActivity's own field; its
   * get() is called separately, so the two fields hold one object only if that binding returns the
   * same instance each time.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider2;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider;

  private final Provider<HashtagRepository> hashtagRepositoryProvider;

  private final Provider<RedirectionRepository> redirectionRepoProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Has the same type as viewModelFactoryProvider but feeds MainActivity's setter, and is resolved
   * last in injectMembers with its own get() call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  /**
   * Stores every provider as given without calling it, so building the injector resolves no
   * dependency; the parameter order must match the order in create.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider, Provider<API> apiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider2,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<RedirectionRepository> redirectionRepoProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.apiProvider = apiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userStatusRepositoryProvider2 = userStatusRepositoryProvider2;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.merchaRepositoryLegacyProvider = merchaRepositoryLegacyProvider;
    this.hashtagRepositoryProvider = hashtagRepositoryProvider;
    this.redirectionRepoProvider = redirectionRepoProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  /**
   * Static factory that takes the same twenty providers in the same order and only forwards them
   * to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider, Provider<API> apiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider2,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider,
      Provider<HashtagRepository> hashtagRepositoryProvider,
      Provider<RedirectionRepository> redirectionRepoProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepositoryLegacyProvider, userStatusRepositoryProvider, playlistRepositoryProvider, artistRepositoryProvider, apiProvider, appDatabaseProvider, firebaseRemoteConfigProvider, sharedPreferencesProvider, userStatusRepositoryProvider2, albumRepositoryProvider, merchaRepositoryLegacyProvider, hashtagRepositoryProvider, redirectionRepoProvider, rewardRepositoryProvider, songRepositoryProvider, questRepositoryProvider, profileRepositoryProvider, viewModelFactoryProvider2);
  }

  /**
   * Calls get() on each provider in the fixed order below, once per call, so injecting the same
   * activity twice may store new instances when a provider returns a fresh object each time; the
   * superclass setters run before the setters of this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, userRepositoryLegacyProvider.get());
    MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, artistRepositoryProvider.get());
    MMAppCompatActivity_MembersInjector.injectApi(instance, apiProvider.get());
    // From here on the values go into fields declared for MainActivity itself, through the static
    // setters in this class.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Uses the second UserStatusRepository provider, not the one handed to the superclass setter
    // above.
    injectUserStatusRepository(instance, userStatusRepositoryProvider2.get());
    injectAlbumRepository(instance, albumRepositoryProvider.get());
    injectMerchaRepositoryLegacy(instance, merchaRepositoryLegacyProvider.get());
    injectHashtagRepository(instance, hashtagRepositoryProvider.get());
    injectRedirectionRepo(instance, redirectionRepoProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectSongRepository(instance, songRepositoryProvider.get());
    injectQuestRepository(instance, questRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    // Uses the second factory provider; this value is written last, after the superclass factory
    // set at the top.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Each static setter writes a single field with no null check, so a null value is stored as is;
   * the fields must be reachable from this package.
   */
  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectFirebaseRemoteConfig(MainActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes MainActivity's userStatusRepository field; injectMembers passes the value from
   * userStatusRepositoryProvider2 here.
   */
  public static void injectUserStatusRepository(MainActivity instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectAlbumRepository(MainActivity instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }

  public static void injectMerchaRepositoryLegacy(MainActivity instance,
      MerchaRepository_Legacy merchaRepositoryLegacy) {
    instance.merchaRepositoryLegacy = merchaRepositoryLegacy;
  }

  public static void injectHashtagRepository(MainActivity instance,
      HashtagRepository hashtagRepository) {
    instance.hashtagRepository = hashtagRepository;
  }

  public static void injectRedirectionRepo(MainActivity instance,
      RedirectionRepository redirectionRepo) {
    instance.redirectionRepo = redirectionRepo;
  }

  public static void injectRewardRepository(MainActivity instance,
      RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }

  public static void injectSongRepository(MainActivity instance, SongRepository songRepository) {
    instance.songRepository = songRepository;
  }

  public static void injectQuestRepository(MainActivity instance, QuestRepository questRepository) {
    instance.questRepository = questRepository;
  }

  public static void injectProfileRepository(MainActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * Writes MainActivity's viewModelFactory field; injectMembers calls this after the superclass
   * factory setter and passes the value from viewModelFactoryProvider2.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
