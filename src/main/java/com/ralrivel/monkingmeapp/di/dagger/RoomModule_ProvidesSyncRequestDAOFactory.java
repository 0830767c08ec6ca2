/*
 * Hands Dagger a SyncRequestDAO obtained from the AppDatabase through RoomModule. The constructor
 * or create stores the module and the database provider. get fetches the database and passes it to
 * the static providesSyncRequestDAO.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSyncRequestDAOFactory implements Factory<SyncRequestDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesSyncRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SyncRequestDAO get() {
    return providesSyncRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSyncRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesSyncRequestDAOFactory(module, appDatabaseProvider);
  }

  public static SyncRequestDAO providesSyncRequestDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.providesSyncRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
