/*
 * Obtains an AlbumDAO from an AppDatabase by calling RoomModule.providesAlbumDAO. The database
 * comes from the stored provider each time get() is called. create() builds the factory, and the
 * static method does the null-checked delegation.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.AlbumDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAlbumDAOFactory implements Factory<AlbumDAO> {
  private final RoomModule module;

  /**
   * The database is held as a provider, so it is not requested until an AlbumDAO is actually
   * needed.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesAlbumDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AlbumDAO get() {
    // Each call asks for the database and then for the DAO, with no caching at this level.
    return providesAlbumDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesAlbumDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesAlbumDAOFactory(module, appDatabaseProvider);
  }

  public static AlbumDAO providesAlbumDAO(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNull converts a null DAO from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesAlbumDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
