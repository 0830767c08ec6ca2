/*
 * Supplies a MerchaDAO_Legacy by passing the AppDatabase from the held provider to the RoomModule.
 * get resolves the database and delegates to the static helper, which invokes the module and
 * rejects a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaDAO_LegacyFactory implements Factory<MerchaDAO_Legacy> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesMerchaDAO_LegacyFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MerchaDAO_Legacy get() {
    // Each call asks the database provider again. Nothing is cached in this class.
    return providesMerchaDAO_Legacy(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesMerchaDAO_LegacyFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesMerchaDAO_LegacyFactory(module, appDatabaseProvider);
  }

  public static MerchaDAO_Legacy providesMerchaDAO_Legacy(RoomModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // references to this DAO are never null.
    return Preconditions.checkNotNull(instance.providesMerchaDAO_Legacy(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
