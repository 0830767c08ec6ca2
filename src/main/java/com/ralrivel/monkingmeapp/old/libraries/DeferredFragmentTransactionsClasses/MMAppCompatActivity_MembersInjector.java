/*
 * Holds one provider per injected field; create and the constructor only store them. injectMembers
 * asks each provider once and hands the result to the static setter for that field, in a fixed
 * order from androidInjector to api. The static setters can also be called alone, to set one field
 * without the others. Until injectMembers runs on an activity, all seven fields keep whatever the
 * activity's own code left in them.
 */
package com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses;

import androidx.lifecycle.ViewModelProvider;

import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the 7 injected fields of MMAppCompatActivity by direct assignment, so they must be
 * non-private.
 */
public final class MMAppCompatActivity_MembersInjector implements MembersInjector<MMAppCompatActivity> {
  /**
   * Whether get returns a fresh object or a shared one on each call depends on the scope of the
   * binding behind the provider, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<API> apiProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public MMAppCompatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider, Provider<API> apiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns a new injector on each call; an injector keeps no state besides its providers, so one
   * can serve any number of activities.
   */
  public static MembersInjector<MMAppCompatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider, Provider<API> apiProvider) {
    return new MMAppCompatActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepositoryLegacyProvider, userStatusRepositoryProvider, playlistRepositoryProvider, artistRepositoryProvider, apiProvider);
  }

  /**
   * Called with the activity to fill in; it must run before any code reads the injected fields.
   */
  @Override
  public void injectMembers(MMAppCompatActivity instance) {
    // Each get happens just before its assignment, so if a provider throws, the fields set above
    // keep their values and those below stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepositoryLegacy(instance, userRepositoryLegacyProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectArtistRepository(instance, artistRepositoryProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectAndroidInjector(
      MMAppCompatActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    // A plain field write with no null check: whatever the provider returned, null included, is
    // stored as is.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(
      MMAppCompatActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRepositoryLegacy(
      MMAppCompatActivity instance, UserRepositoryLegacy userRepositoryLegacy) {
    instance.userRepositoryLegacy = userRepositoryLegacy;
  }

  public static void injectUserStatusRepository(
      MMAppCompatActivity instance, UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectPlaylistRepository(
      MMAppCompatActivity instance, PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectArtistRepository(
      MMAppCompatActivity instance, ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }

  public static void injectApi(MMAppCompatActivity instance, API api) {
    instance.api = api;
  }
}
