/*
 * Supplies a QuestEntityPagingRequestRelationRepository built by RoomModule from three
 * dependencies: the QuestEntityPagingRequestRelationDAO, a PagingRequestRepository and the
 * AppDatabase. The constructor or create only records the module and the three Providers. get
 * resolves them in that order and passes them to the static providesQuestPagingRequestRepository,
 * which calls the module and refuses a null result. The repository type produced here is the one
 * that RoomModule_ProvidesQuestRepositoryFactory takes as its last dependency.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesQuestPagingRequestRepositoryFactory implements Factory<QuestEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Kept alongside appDatabaseProvider as a separate Provider, so the DAO and the database are
   * each resolved on their own at get time.
   */
  private final Provider<QuestEntityPagingRequestRelationDAO> questEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesQuestPagingRequestRepositoryFactory(
      RoomModule module,
      Provider<QuestEntityPagingRequestRelationDAO> questEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.questEntityPagingRequestRelationDAOProvider = questEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestEntityPagingRequestRelationRepository get() {
    // Argument order must match the module method's parameter order (DAO, PagingRequestRepository,
    // AppDatabase); swapping the Provider calls would fail to compile only where the types differ.
    return providesQuestPagingRequestRepository(module, questEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesQuestPagingRequestRepositoryFactory create(RoomModule module,
      Provider<QuestEntityPagingRequestRelationDAO> questEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesQuestPagingRequestRepositoryFactory(module, questEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static QuestEntityPagingRequestRelationRepository providesQuestPagingRequestRepository(
      RoomModule instance, QuestEntityPagingRequestRelationDAO questEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null dependency passed further into the graph.
    return Preconditions.checkNotNull(instance.providesQuestPagingRequestRepository(questEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
