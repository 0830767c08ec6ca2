/*
 * Supplies a MerchaATCDAO by passing the AppDatabase from the held provider to the RoomModule. get
 * resolves the database, and the static helper calls the module and rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaATCDAOFactory implements Factory<MerchaATCDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesMerchaATCDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchaATCDAO get() {
    // The database is resolved on each call. Nothing is cached in this factory.
    return providesMerchaATCDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesMerchaATCDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesMerchaATCDAOFactory(module, appDatabaseProvider);
  }

  public static MerchaATCDAO providesMerchaATCDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // DAO.
    return Preconditions.checkNotNull(instance.providesMerchaATCDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
