/*
 * Supplies a ProfileDAO by calling RoomModule.providesProfileDAO with the AppDatabase taken from
 * its provider. The factory stores just the module and that provider, and each get() performs the
 * lookup and the module call again, with no caching.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.ProfileDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProfileDAOFactory implements Factory<ProfileDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesProfileDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileDAO get() {
    return providesProfileDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesProfileDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesProfileDAOFactory(module, appDatabaseProvider);
  }

  public static ProfileDAO providesProfileDAO(RoomModule instance, AppDatabase appDatabase) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.providesProfileDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
