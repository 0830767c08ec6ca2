/*
 * Obtains a PagingRequestDAO from the AppDatabase through RoomModule.providesPagingRequestDAO.
 * PagingRequestRepository's factory takes this DAO type as its input. get() repeats the database
 * lookup and the module call on every invocation and caches nothing.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPagingRequestDAOFactory implements Factory<PagingRequestDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PagingRequestDAO get() {
    return providesPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static PagingRequestDAO providesPagingRequestDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException with the message shown, so consumers
    // of PagingRequestDAO never see null.
    return Preconditions.checkNotNull(instance.providesPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
