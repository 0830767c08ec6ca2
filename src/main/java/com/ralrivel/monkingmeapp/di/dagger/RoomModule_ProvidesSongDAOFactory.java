/*
 * Supplies a SongDAO by passing the AppDatabase from its Provider to RoomModule.providesSongDAO.
 * get resolves the database on each call and delegates to the static providesSongDAO. That method
 * can also be called directly with an AppDatabase and throws NullPointerException if the module
 * returns null.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSongDAOFactory implements Factory<SongDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSongDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SongDAO get() {
    // Nothing is retained, so every call reaches the module again.
    return providesSongDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSongDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSongDAOFactory(module, appDatabaseProvider);
  }

  public static SongDAO providesSongDAO(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesSongDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
