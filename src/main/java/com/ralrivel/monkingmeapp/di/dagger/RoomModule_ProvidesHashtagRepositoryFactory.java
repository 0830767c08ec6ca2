/*
 * Builds a HashtagRepository through the RoomModule from a HashtagDAO, a Context and the hashtag
 * paging-request relation repository. Each input comes from its own provider field. get resolves
 * the three in order and hands them to the static helper, which calls the module and rejects a
 * null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.HashtagDAO;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHashtagRepositoryFactory implements Factory<HashtagRepository> {
  private final RoomModule module;

  private final Provider<HashtagDAO> hashtagDAOProvider;

  /**
   * The Context is taken from the graph as given. This class does not check which kind it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HashtagEntityPagingRequestRelationRepository> hashtagEntityPagingRequestRelationRepositoryProvider;

  public RoomModule_ProvidesHashtagRepositoryFactory(RoomModule module,
      Provider<HashtagDAO> hashtagDAOProvider, Provider<Context> contextProvider,
      Provider<HashtagEntityPagingRequestRelationRepository> hashtagEntityPagingRequestRelationRepositoryProvider) {
    this.module = module;
    this.hashtagDAOProvider = hashtagDAOProvider;
    this.contextProvider = contextProvider;
    this.hashtagEntityPagingRequestRelationRepositoryProvider = hashtagEntityPagingRequestRelationRepositoryProvider;
  }

  @Override
  public HashtagRepository get() {
    // Arguments resolve left to right: the DAO, the context, then the relation repository. The
    // relation repository's own provider may in turn resolve its DAO, a paging repository and the
    // database before the module here is called.
    return providesHashtagRepository(module, hashtagDAOProvider.get(), contextProvider.get(), hashtagEntityPagingRequestRelationRepositoryProvider.get());
  }

  public static RoomModule_ProvidesHashtagRepositoryFactory create(RoomModule module,
      Provider<HashtagDAO> hashtagDAOProvider, Provider<Context> contextProvider,
      Provider<HashtagEntityPagingRequestRelationRepository> hashtagEntityPagingRequestRelationRepositoryProvider) {
    return new RoomModule_ProvidesHashtagRepositoryFactory(module, hashtagDAOProvider, contextProvider, hashtagEntityPagingRequestRelationRepositoryProvider);
  }

  public static HashtagRepository providesHashtagRepository(RoomModule instance,
      HashtagDAO hashtagDAO, Context context,
      HashtagEntityPagingRequestRelationRepository hashtagEntityPagingRequestRelationRepository) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // HashtagRepository references are never null.
    return Preconditions.checkNotNull(instance.providesHashtagRepository(hashtagDAO, context, hashtagEntityPagingRequestRelationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
