/*
 * Supplies a MerchaDAO by handing the AppDatabase from the held provider to the RoomModule. get
 * resolves the database, and the static helper calls the module and rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.MerchaDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaDAOFactory implements Factory<MerchaDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesMerchaDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchaDAO get() {
    // The database is fetched on each call, and this factory keeps no DAO.
    return providesMerchaDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesMerchaDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesMerchaDAOFactory(module, appDatabaseProvider);
  }

  public static MerchaDAO providesMerchaDAO(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module raises NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.providesMerchaDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
