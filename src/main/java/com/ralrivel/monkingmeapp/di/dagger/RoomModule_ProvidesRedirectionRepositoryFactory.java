/*
 * Supplies a RedirectionRepository by passing a RedirectionDAO, resolved from its Provider, to
 * RoomModule.providesRedirectionRepository. The DAO type matches what
 * RoomModule.providesRedirectionDAO returns. get resolves the DAO and delegates to the static
 * method, which rejects a null repository with a NullPointerException.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.database.old.RedirectionDAO;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRedirectionRepositoryFactory implements Factory<RedirectionRepository> {
  private final RoomModule module;

  private final Provider<RedirectionDAO> redirectionDAOProvider;

  public RoomModule_ProvidesRedirectionRepositoryFactory(RoomModule module,
      Provider<RedirectionDAO> redirectionDAOProvider) {
    this.module = module;
    this.redirectionDAOProvider = redirectionDAOProvider;
  }

  @Override
  public RedirectionRepository get() {
    // The DAO is fetched only now, when a repository is requested, not when this factory is
    // created.
    return providesRedirectionRepository(module, redirectionDAOProvider.get());
  }

  public static RoomModule_ProvidesRedirectionRepositoryFactory create(RoomModule module,
      Provider<RedirectionDAO> redirectionDAOProvider) {
    return new RoomModule_ProvidesRedirectionRepositoryFactory(module, redirectionDAOProvider);
  }

  public static RedirectionRepository providesRedirectionRepository(RoomModule instance,
      RedirectionDAO redirectionDAO) {
    // The redirectionDAO argument itself is not checked for null before reaching the module.
    return Preconditions.checkNotNull(instance.providesRedirectionRepository(redirectionDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
