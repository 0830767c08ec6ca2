/*
 * Hands out a MerchaRepository_Legacy built by RoomModule.providesMerchaRepository_Legacy from a
 * MerchaDAO_Legacy. get() fetches the DAO from its provider each time and passes it through the
 * static helper. That helper throws a NullPointerException if the module returns null.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaRepository_LegacyFactory implements Factory<MerchaRepository_Legacy> {
  private final RoomModule module;

  /**
   * Despite the field name merchaDAOProvider, it supplies MerchaDAO_Legacy, which is the only
   * input the legacy repository takes.
   */
  private final Provider<MerchaDAO_Legacy> merchaDAOProvider;

  public RoomModule_ProvidesMerchaRepository_LegacyFactory(RoomModule module,
      Provider<MerchaDAO_Legacy> merchaDAOProvider) {
    this.module = module;
    this.merchaDAOProvider = merchaDAOProvider;
  }

  @Override
  public MerchaRepository_Legacy get() {
    // No instance is cached here, so two calls to get() mean two DAO lookups and two module
    // invocations.
    return providesMerchaRepository_Legacy(module, merchaDAOProvider.get());
  }

  public static RoomModule_ProvidesMerchaRepository_LegacyFactory create(RoomModule module,
      Provider<MerchaDAO_Legacy> merchaDAOProvider) {
    return new RoomModule_ProvidesMerchaRepository_LegacyFactory(module, merchaDAOProvider);
  }

  public static MerchaRepository_Legacy providesMerchaRepository_Legacy(RoomModule instance,
      MerchaDAO_Legacy merchaDAO) {
    return Preconditions.checkNotNull(instance.providesMerchaRepository_Legacy(merchaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
