/*
 * Supplies a HashtagDAO by handing the AppDatabase from the held provider to the RoomModule. get
 * resolves the database, and the static helper calls the module and rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.HashtagDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHashtagDAOFactory implements Factory<HashtagDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesHashtagDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HashtagDAO get() {
    // No instance is cached here, so each call asks the database provider and the module again.
    return providesHashtagDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesHashtagDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesHashtagDAOFactory(module, appDatabaseProvider);
  }

  public static HashtagDAO providesHashtagDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHashtagDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
