/*
 * Provides the UserDAOLegacy binding. Each get call takes the AppDatabase from its provider and
 * passes it, with the stored RoomModule, to the static providesUserDAO, which asks the module for
 * the DAO.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserDAOFactory implements Factory<UserDAOLegacy> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesUserDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDAOLegacy get() {
    return providesUserDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesUserDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesUserDAOFactory(module, appDatabaseProvider);
  }

  public static UserDAOLegacy providesUserDAO(RoomModule instance, AppDatabase appDatabase) {
    // The module method is named providesUserDAO and returns a UserDAOLegacy. A null return raises
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUserDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
