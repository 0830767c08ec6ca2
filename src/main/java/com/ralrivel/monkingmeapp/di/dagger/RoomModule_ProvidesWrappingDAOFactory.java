/*
 * Gives Dagger a WrappingDAO. get pulls the AppDatabase from its provider and passes it, together
 * with the stored RoomModule, to the static providesWrappingDAO, which returns the module's DAO.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.WrappingDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesWrappingDAOFactory implements Factory<WrappingDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesWrappingDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WrappingDAO get() {
    // The database is fetched on each call, so the factory holds no DAO of its own.
    return providesWrappingDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesWrappingDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesWrappingDAOFactory(module, appDatabaseProvider);
  }

  public static WrappingDAO providesWrappingDAO(RoomModule instance, AppDatabase appDatabase) {
    // Injection of a WrappingDAO fails here with a NullPointerException and this message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.providesWrappingDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
