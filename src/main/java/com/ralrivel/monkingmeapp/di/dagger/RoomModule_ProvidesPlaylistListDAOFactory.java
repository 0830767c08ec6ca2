/*
 * Yields a PlaylistListDAO by calling RoomModule.providesPlaylistListDAO with the AppDatabase
 * obtained from its provider; this DAO comes from the database.list package rather than
 * database.old. The factory stores only the module and the provider, and each get() triggers a
 * fresh lookup and module call.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPlaylistListDAOFactory implements Factory<PlaylistListDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPlaylistListDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistListDAO get() {
    return providesPlaylistListDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPlaylistListDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPlaylistListDAOFactory(module, appDatabaseProvider);
  }

  public static PlaylistListDAO providesPlaylistListDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // A null return is not allowed: checkNotNull converts it into a NullPointerException before it
    // can reach the caller.
    return Preconditions.checkNotNull(instance.providesPlaylistListDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
