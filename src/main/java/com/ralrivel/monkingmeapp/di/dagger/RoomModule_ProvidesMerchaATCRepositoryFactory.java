/*
 * Builds a MerchaATCRepository through the RoomModule from a MerchaATCDAO alone. Unlike the DAO
 * factories, it does not take the AppDatabase directly; the database reaches the module only
 * through the DAO provider. get resolves the DAO and passes it to the static helper, which rejects
 * a null result.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO;
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMerchaATCRepositoryFactory implements Factory<MerchaATCRepository> {
  private final RoomModule module;

  private final Provider<MerchaATCDAO> merchaATCDAOProvider;

  public RoomModule_ProvidesMerchaATCRepositoryFactory(RoomModule module,
      Provider<MerchaATCDAO> merchaATCDAOProvider) {
    this.module = module;
    this.merchaATCDAOProvider = merchaATCDAOProvider;
  }

  @Override
  public MerchaATCRepository get() {
    // The DAO provider is asked on every call, so a new DAO request precedes each module call.
    return providesMerchaATCRepository(module, merchaATCDAOProvider.get());
  }

  public static RoomModule_ProvidesMerchaATCRepositoryFactory create(RoomModule module,
      Provider<MerchaATCDAO> merchaATCDAOProvider) {
    return new RoomModule_ProvidesMerchaATCRepositoryFactory(module, merchaATCDAOProvider);
  }

  public static MerchaATCRepository providesMerchaATCRepository(RoomModule instance,
      MerchaATCDAO merchaATCDAO) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesMerchaATCRepository(merchaATCDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
