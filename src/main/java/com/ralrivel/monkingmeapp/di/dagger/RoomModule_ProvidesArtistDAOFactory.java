/*
 * Supplies an ArtistDAO by resolving the AppDatabase from its provider and calling
 * RoomModule.providesArtistDAO with it. The factory stores only the module and that provider. Each
 * get() repeats both steps.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArtistDAOFactory implements Factory<ArtistDAO> {
  private final RoomModule module;

  /**
   * Kept as a provider so the database is not requested until get() is called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesArtistDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArtistDAO get() {
    // The database is fetched on every call and handed to the module, which returns the DAO for
    // that call.
    return providesArtistDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesArtistDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesArtistDAOFactory(module, appDatabaseProvider);
  }

  public static ArtistDAO providesArtistDAO(RoomModule instance, AppDatabase appDatabase) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of returning null.
    return Preconditions.checkNotNull(instance.providesArtistDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
