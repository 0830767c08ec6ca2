/*
 * Dagger members injector that fills the two injected fields of ArtistAdActivity. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, which assigns
 * the field directly.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel;

import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArtistAdActivity_MembersInjector implements MembersInjector<ArtistAdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  public ArtistAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SongRepository> songRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  public static MembersInjector<ArtistAdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SongRepository> songRepositoryProvider) {
    return new ArtistAdActivity_MembersInjector(androidInjectorProvider, songRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtistAdActivity instance) {
    // get is called on every injection, so the activity receives whatever each provider returns at
    // that moment; the Android injector is assigned before the repository.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSongRepository(instance, songRepositoryProvider.get());
  }

  public static void injectAndroidInjector(
      ArtistAdActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectSongRepository(ArtistAdActivity instance,
      SongRepository songRepository) {
    instance.songRepository = songRepository;
  }
}
