/*
 * Builds a MerchaEntityPagingRequestRelationRepository from three dependencies, each reached
 * through its own provider: the relation DAO, a PagingRequestRepository and the AppDatabase. get()
 * resolves all three, then passes them with the fixed RoomModule to the static
 * providesMerchaPagingRequestRepository, which calls the module and rejects a null result. Nothing
 * is stored between calls, so every get() runs the module method again.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaPagingRequestRepositoryFactory implements Factory<MerchaEntityPagingRequestRelationRepository> {
  private final RoomModule module;

  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<MerchaEntityPagingRequestRelationDAO> merchaEntityPagingRequestRelationDAOProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesMerchaPagingRequestRepositoryFactory(RoomModule module,
      Provider<MerchaEntityPagingRequestRelationDAO> merchaEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.merchaEntityPagingRequestRelationDAOProvider = merchaEntityPagingRequestRelationDAOProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchaEntityPagingRequestRelationRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is queried first, then the
    // paging-request repository, then the database. If any provider throws, the later ones are not
    // called and the module method is never reached.
    return providesMerchaPagingRequestRepository(module, merchaEntityPagingRequestRelationDAOProvider.get(), pagingRequestRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesMerchaPagingRequestRepositoryFactory create(RoomModule module,
      Provider<MerchaEntityPagingRequestRelationDAO> merchaEntityPagingRequestRelationDAOProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesMerchaPagingRequestRepositoryFactory(module, merchaEntityPagingRequestRelationDAOProvider, pagingRequestRepositoryProvider, appDatabaseProvider);
  }

  public static MerchaEntityPagingRequestRelationRepository providesMerchaPagingRequestRepository(
      RoomModule instance,
      MerchaEntityPagingRequestRelationDAO merchaEntityPagingRequestRelationDAO,
      PagingRequestRepository pagingRequestRepository, AppDatabase appDatabase) {
    // Callers can use this directly with instances they already hold, skipping the providers. The
    // module's return value must not be null, or checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(instance.providesMerchaPagingRequestRepository(merchaEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
