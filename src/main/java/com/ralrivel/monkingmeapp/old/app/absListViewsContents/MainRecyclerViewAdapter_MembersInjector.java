/*
 * Fills the two injected repository fields of MainRecyclerViewAdapter. It holds one Provider per
 * field, and injectMembers asks each provider for a value and writes it into the adapter. The
 * static methods do the single field writes, and create builds an injector from the two providers.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRecyclerViewAdapter_MembersInjector implements MembersInjector<MainRecyclerViewAdapter> {
  private final Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  public MainRecyclerViewAdapter_MembersInjector(
      Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    this.merchaRepositoryLegacyProvider = merchaRepositoryLegacyProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  public static MembersInjector<MainRecyclerViewAdapter> create(
      Provider<MerchaRepository_Legacy> merchaRepositoryLegacyProvider,
      Provider<AlbumRepository> albumRepositoryProvider) {
    return new MainRecyclerViewAdapter_MembersInjector(merchaRepositoryLegacyProvider, albumRepositoryProvider);
  }

  @Override
  public void injectMembers(MainRecyclerViewAdapter instance) {
    // A value is fetched from each provider at every injection, so whether adapters share an
    // instance depends on what the provider returns.
    injectMerchaRepositoryLegacy(instance, merchaRepositoryLegacyProvider.get());
    injectAlbumRepository(instance, albumRepositoryProvider.get());
  }

  public static void injectMerchaRepositoryLegacy(MainRecyclerViewAdapter instance,
      MerchaRepository_Legacy merchaRepositoryLegacy) {
    // This is a direct field write, possible because the field is package-private and this class
    // is in the same package.
    instance.merchaRepositoryLegacy = merchaRepositoryLegacy;
  }

  public static void injectAlbumRepository(MainRecyclerViewAdapter instance,
      AlbumRepository albumRepository) {
    instance.albumRepository = albumRepository;
  }
}
