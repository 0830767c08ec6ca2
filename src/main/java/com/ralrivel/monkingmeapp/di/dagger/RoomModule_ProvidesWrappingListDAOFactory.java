/*
 * Provides a WrappingListDAO from the AppDatabase through the module's providesWrappingListDAO.
 * The factory stores only the module and the database provider. get resolves the database each
 * time and delegates to the static method.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.list.WrappingListDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesWrappingListDAOFactory implements Factory<WrappingListDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesWrappingListDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WrappingListDAO get() {
    return providesWrappingListDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesWrappingListDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesWrappingListDAOFactory(module, appDatabaseProvider);
  }

  public static WrappingListDAO providesWrappingListDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // A null list DAO from the module is rejected with a NullPointerException holding this message
    // rather than being injected.
    return Preconditions.checkNotNull(instance.providesWrappingListDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
