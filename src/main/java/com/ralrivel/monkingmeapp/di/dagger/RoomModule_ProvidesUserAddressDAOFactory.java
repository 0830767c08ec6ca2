/*
 * Gives Dagger an AddressUserDAO taken from the AppDatabase via the module's
 * providesUserAddressDAO. Only the module and the database provider are stored. The database is
 * requested from that provider at each get call, not at construction.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.AddressUserDAO;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserAddressDAOFactory implements Factory<AddressUserDAO> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesUserAddressDAOFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddressUserDAO get() {
    return providesUserAddressDAO(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesUserAddressDAOFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesUserAddressDAOFactory(module, appDatabaseProvider);
  }

  public static AddressUserDAO providesUserAddressDAO(RoomModule instance,
      AppDatabase appDatabase) {
    // checkNotNull turns a null DAO from the module into a NullPointerException with this message,
    // so injection stops at this binding.
    return Preconditions.checkNotNull(instance.providesUserAddressDAO(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
