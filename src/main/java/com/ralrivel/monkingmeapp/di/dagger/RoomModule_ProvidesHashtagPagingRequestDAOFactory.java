/*
 * Supplies the hashtag paging-request relation DAO by passing the AppDatabase from the held
 * provider to the RoomModule. get resolves the database and calls the static helper, which invokes
 * the module and rejects a null result. create returns the same object as the public constructor.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHashtagPagingRequestDAOFactory implements Factory<HashtagEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesHashtagPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HashtagEntityPagingRequestRelationDAO get() {
    // The database provider is asked on every call and nothing is kept, so any sharing of the DAO
    // depends on that provider and the module.
    return providesHashtagPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesHashtagPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesHashtagPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static HashtagEntityPagingRequestRelationDAO providesHashtagPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, so get never hands
    // out a null DAO.
    return Preconditions.checkNotNull(instance.providesHashtagPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
