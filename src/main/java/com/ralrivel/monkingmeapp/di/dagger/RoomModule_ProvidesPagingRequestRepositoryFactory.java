/*
 * Creates a PagingRequestRepository from a PagingRequestDAO through
 * RoomModule.providesPagingRequestRepository. PagingRequestRepository is also the type that the
 * Mercha and Playlist paging-relation repository factories request from their providers. Each
 * get() fetches the DAO again and calls the module again, holding no result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPagingRequestRepositoryFactory implements Factory<PagingRequestRepository> {
  private final RoomModule module;

  private final Provider<PagingRequestDAO> pagingRequestDAOProvider;

  public RoomModule_ProvidesPagingRequestRepositoryFactory(RoomModule module,
      Provider<PagingRequestDAO> pagingRequestDAOProvider) {
    this.module = module;
    this.pagingRequestDAOProvider = pagingRequestDAOProvider;
  }

  @Override
  public PagingRequestRepository get() {
    return providesPagingRequestRepository(module, pagingRequestDAOProvider.get());
  }

  public static RoomModule_ProvidesPagingRequestRepositoryFactory create(RoomModule module,
      Provider<PagingRequestDAO> pagingRequestDAOProvider) {
    return new RoomModule_ProvidesPagingRequestRepositoryFactory(module, pagingRequestDAOProvider);
  }

  public static PagingRequestRepository providesPagingRequestRepository(RoomModule instance,
      PagingRequestDAO pagingRequestDAO) {
    // A null from the module is rejected with a NullPointerException, so a missing repository
    // fails where it is created rather than later where it is used.
    return Preconditions.checkNotNull(instance.providesPagingRequestRepository(pagingRequestDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
