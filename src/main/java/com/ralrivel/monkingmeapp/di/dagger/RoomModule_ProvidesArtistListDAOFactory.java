/*
 * Supplies an ArtistListDAO by asking the RoomModule for one built from the AppDatabase that the
 * held provider yields. get resolves the database and passes it to the static helper, which calls
 * the module and rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.list.ArtistListDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArtistListDAOFactory implements Factory<ArtistListDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesArtistListDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArtistListDAO get() {
    // The database is fetched from its provider on each call, and this class keeps no result.
    return providesArtistListDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesArtistListDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesArtistListDAOFactory(module, appDatabaseProvider);
  }

  public static ArtistListDAO providesArtistListDAO(RoomModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, so get never hands
    // out a null DAO.
    return Preconditions.checkNotNull(instance.providesArtistListDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
