/*
 * Supplies a QuestEntityPagingRequestRelationDAO by passing the AppDatabase from its Provider to
 * RoomModule.providesQuestPagingRequestDAO. get resolves the database and delegates to the static
 * method. That method turns a null result from the module into a NullPointerException, so callers
 * of get always receive a non-null DAO.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesQuestPagingRequestDAOFactory implements Factory<QuestEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesQuestPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestEntityPagingRequestRelationDAO get() {
    // No instance is kept, so two get calls make two module calls.
    return providesQuestPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesQuestPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesQuestPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static QuestEntityPagingRequestRelationDAO providesQuestPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesQuestPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
