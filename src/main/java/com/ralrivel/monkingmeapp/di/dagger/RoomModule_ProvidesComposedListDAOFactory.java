/*
 * Supplies a ComposedListDAO by passing the AppDatabase from the held provider to the RoomModule.
 * get resolves the database and delegates to the static helper. The helper calls the module and
 * rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.list.ComposedListDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesComposedListDAOFactory implements Factory<ComposedListDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesComposedListDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ComposedListDAO get() {
    // The database is resolved on every call. This factory stores neither the database nor the
    // DAO.
    return providesComposedListDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesComposedListDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesComposedListDAOFactory(module, appDatabaseProvider);
  }

  public static ComposedListDAO providesComposedListDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null instead of a DAO.
    return Preconditions.checkNotNull(instance.providesComposedListDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
