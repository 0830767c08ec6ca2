/*
 * Dagger members injector for RalriVelAdActivity, built through create from two providers and used
 * by calling injectMembers on an activity instance. Each call takes a value from both providers
 * via get and hands them to the static setters, first the Android dispatching injector and then
 * the song repository.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel;

import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RalriVelAdActivity by direct assignment, so those fields must be
 * visible to this package.
 */
public final class RalriVelAdActivity_MembersInjector implements MembersInjector<RalriVelAdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  public RalriVelAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SongRepository> songRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static MembersInjector<RalriVelAdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SongRepository> songRepositoryProvider) {
    return new RalriVelAdActivity_MembersInjector(androidInjectorProvider, songRepositoryProvider);
  }

  @Override
  public void injectMembers(RalriVelAdActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSongRepository(instance, songRepositoryProvider.get());
  }

  public static void injectAndroidInjector(
      RalriVelAdActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The static setters can also be called on their own, assigning one field without touching the
   * providers.
   */
  public static void injectSongRepository(RalriVelAdActivity instance,
      SongRepository songRepository) {
    instance.songRepository = songRepository;
  }
}
