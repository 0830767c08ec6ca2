/*
 * Supplies a RedirectionDAO by passing the AppDatabase from its Provider to
 * RoomModule.providesRedirectionDAO. get resolves the database on each call and delegates to the
 * static providesRedirectionDAO, which throws NullPointerException if the module returns null.
 * That DAO is the single dependency of RoomModule_ProvidesRedirectionRepositoryFactory.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.RedirectionDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRedirectionDAOFactory implements Factory<RedirectionDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesRedirectionDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RedirectionDAO get() {
    // Each call resolves the database afresh and calls the module again.
    return providesRedirectionDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesRedirectionDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesRedirectionDAOFactory(module, appDatabaseProvider);
  }

  public static RedirectionDAO providesRedirectionDAO(RoomModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesRedirectionDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
