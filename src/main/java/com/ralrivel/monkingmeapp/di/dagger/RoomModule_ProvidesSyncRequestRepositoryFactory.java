/*
 * Supplies a SyncRequestRepository to Dagger, built by RoomModule from a SyncRequestDAO. The DAO
 * is taken from its provider on each get call. The repository therefore depends on whatever
 * binding backs that provider, and this factory never touches the database itself.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSyncRequestRepositoryFactory implements Factory<SyncRequestRepository> {
  private final RoomModule module;

  private final Provider<SyncRequestDAO> syncRequestDAOProvider;

  public RoomModule_ProvidesSyncRequestRepositoryFactory(RoomModule module,
      Provider<SyncRequestDAO> syncRequestDAOProvider) {
    this.module = module;
    this.syncRequestDAOProvider = syncRequestDAOProvider;
  }

  @Override
  public SyncRequestRepository get() {
    return providesSyncRequestRepository(module, syncRequestDAOProvider.get());
  }

  public static RoomModule_ProvidesSyncRequestRepositoryFactory create(RoomModule module,
      Provider<SyncRequestDAO> syncRequestDAOProvider) {
    return new RoomModule_ProvidesSyncRequestRepositoryFactory(module, syncRequestDAOProvider);
  }

  public static SyncRequestRepository providesSyncRequestRepository(RoomModule instance,
      SyncRequestDAO syncRequestDAO) {
    // This method is shared by get and by any caller that already holds a DAO. A null from the
    // module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSyncRequestRepository(syncRequestDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
