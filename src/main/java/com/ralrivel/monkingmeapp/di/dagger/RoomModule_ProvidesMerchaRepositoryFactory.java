/*
 * Produces a MerchaRepository by combining a MerchaDAO, an Android Context and a
 * MerchaEntityPagingRequestRelationRepository through RoomModule.providesMerchaRepository. Each
 * get() resolves the three providers, then the static helper invokes the module and turns a null
 * result into a NullPointerException. The factory holds only the module and the providers and
 * caches no repository.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.MerchaDAO;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaRepositoryFactory implements Factory<MerchaRepository> {
  private final RoomModule module;

  private final Provider<MerchaDAO> merchaDAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MerchaEntityPagingRequestRelationRepository> merchaEntityPagingRequestRelationRepositoryProvider;

  public RoomModule_ProvidesMerchaRepositoryFactory(RoomModule module,
      Provider<MerchaDAO> merchaDAOProvider, Provider<Context> contextProvider,
      Provider<MerchaEntityPagingRequestRelationRepository> merchaEntityPagingRequestRelationRepositoryProvider) {
    this.module = module;
    this.merchaDAOProvider = merchaDAOProvider;
    this.contextProvider = contextProvider;
    this.merchaEntityPagingRequestRelationRepositoryProvider = merchaEntityPagingRequestRelationRepositoryProvider;
  }

  @Override
  public MerchaRepository get() {
    // Arguments resolve left to right: the DAO, then the Context, then the relation repository.
    // The relation repository is therefore obtained after the DAO and the Context, and a failure
    // in any provider stops the module call.
    return providesMerchaRepository(module, merchaDAOProvider.get(), contextProvider.get(), merchaEntityPagingRequestRelationRepositoryProvider.get());
  }

  public static RoomModule_ProvidesMerchaRepositoryFactory create(RoomModule module,
      Provider<MerchaDAO> merchaDAOProvider, Provider<Context> contextProvider,
      Provider<MerchaEntityPagingRequestRelationRepository> merchaEntityPagingRequestRelationRepositoryProvider) {
    return new RoomModule_ProvidesMerchaRepositoryFactory(module, merchaDAOProvider, contextProvider, merchaEntityPagingRequestRelationRepositoryProvider);
  }

  public static MerchaRepository providesMerchaRepository(RoomModule instance, MerchaDAO merchaDAO,
      Context context,
      MerchaEntityPagingRequestRelationRepository merchaEntityPagingRequestRelationRepository) {
    // Because the module's result is guarded here, every path to a MerchaRepository fails fast on
    // null instead of passing it on, whether it goes through get() or a direct static call.
    return Preconditions.checkNotNull(instance.providesMerchaRepository(merchaDAO, context, merchaEntityPagingRequestRelationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
