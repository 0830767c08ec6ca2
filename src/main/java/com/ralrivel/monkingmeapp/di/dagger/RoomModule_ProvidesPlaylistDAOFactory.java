/*
 * Supplies a PlaylistDAO by passing the AppDatabase from its provider to
 * RoomModule.providesPlaylistDAO. PlaylistDAO is also the DAO type that PlaylistRepository's
 * factory requests. get() queries the database provider and the module on every call and keeps no
 * result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.PlaylistDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPlaylistDAOFactory implements Factory<PlaylistDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPlaylistDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistDAO get() {
    return providesPlaylistDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPlaylistDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPlaylistDAOFactory(module, appDatabaseProvider);
  }

  public static PlaylistDAO providesPlaylistDAO(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesPlaylistDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
