/*
 * Supplies a QuestRepository by handing RoomModule.providesQuestRepository a QuestDAO, an Android
 * Context and a QuestEntityPagingRequestRelationRepository, the type returned by
 * RoomModule.providesQuestPagingRequestRepository. get pulls one value from each Provider and
 * delegates to the static method, which fails on a null module result. Nothing is cached, so each
 * get reaches the module again.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.QuestDAO;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesQuestRepositoryFactory implements Factory<QuestRepository> {
  private final RoomModule module;

  private final Provider<QuestDAO> questDAOProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved last in get, after questDAOProvider and contextProvider, following Java's
   * left-to-right argument evaluation.
   */
  private final Provider<QuestEntityPagingRequestRelationRepository> questEntityPagingRequestRelationRepositoryProvider;

  public RoomModule_ProvidesQuestRepositoryFactory(RoomModule module,
      Provider<QuestDAO> questDAOProvider, Provider<Context> contextProvider,
      Provider<QuestEntityPagingRequestRelationRepository> questEntityPagingRequestRelationRepositoryProvider) {
    this.module = module;
    this.questDAOProvider = questDAOProvider;
    this.contextProvider = contextProvider;
    this.questEntityPagingRequestRelationRepositoryProvider = questEntityPagingRequestRelationRepositoryProvider;
  }

  @Override
  public QuestRepository get() {
    // If any Provider throws, the exception propagates out of get and the module is not called.
    return providesQuestRepository(module, questDAOProvider.get(), contextProvider.get(), questEntityPagingRequestRelationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so the factory can be obtained through a static
   * method with the same argument order.
   */
  public static RoomModule_ProvidesQuestRepositoryFactory create(RoomModule module,
      Provider<QuestDAO> questDAOProvider, Provider<Context> contextProvider,
      Provider<QuestEntityPagingRequestRelationRepository> questEntityPagingRequestRelationRepositoryProvider) {
    return new RoomModule_ProvidesQuestRepositoryFactory(module, questDAOProvider, contextProvider, questEntityPagingRequestRelationRepositoryProvider);
  }

  public static QuestRepository providesQuestRepository(RoomModule instance, QuestDAO questDAO,
      Context context,
      QuestEntityPagingRequestRelationRepository questEntityPagingRequestRelationRepository) {
    // Guarantees a non-null QuestRepository or a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesQuestRepository(questDAO, context, questEntityPagingRequestRelationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
