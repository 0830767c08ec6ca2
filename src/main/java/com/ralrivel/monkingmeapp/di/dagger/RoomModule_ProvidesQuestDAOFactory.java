/*
 * Supplies a QuestDAO by passing the AppDatabase from its Provider to RoomModule.providesQuestDAO
 * each time get runs. The static providesQuestDAO is the path get uses and can also be called
 * directly with an AppDatabase already in hand. It fails with NullPointerException when the module
 * returns null.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.QuestDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesQuestDAOFactory implements Factory<QuestDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesQuestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestDAO get() {
    // The database is resolved per call, not when the factory is constructed.
    return providesQuestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesQuestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesQuestDAOFactory(module, appDatabaseProvider);
  }

  public static QuestDAO providesQuestDAO(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesQuestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
