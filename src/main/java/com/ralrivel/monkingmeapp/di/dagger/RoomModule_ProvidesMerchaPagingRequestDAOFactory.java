/*
 * Supplies a MerchaEntityPagingRequestRelationDAO on demand. It takes an AppDatabase from its
 * provider and hands it to RoomModule.providesMerchaPagingRequestDAO. The module and provider are
 * fixed at construction, and get() resolves the database afresh on each call and keeps nothing, so
 * any reuse depends on the provider or the module.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaPagingRequestDAOFactory implements Factory<MerchaEntityPagingRequestRelationDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesMerchaPagingRequestDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchaEntityPagingRequestRelationDAO get() {
    return providesMerchaPagingRequestDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesMerchaPagingRequestDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesMerchaPagingRequestDAOFactory(module, appDatabaseProvider);
  }

  public static MerchaEntityPagingRequestRelationDAO providesMerchaPagingRequestDAO(
      RoomModule instance, AppDatabase appDatabase) {
    // If the module method returns null, checkNotNull turns it into a NullPointerException
    // carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesMerchaPagingRequestDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
