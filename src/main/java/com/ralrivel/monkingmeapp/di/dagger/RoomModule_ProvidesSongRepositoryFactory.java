/*
 * Produces a SongRepository for Dagger by combining a SongDAO, an Android Context and a
 * SongEntityPagingRequestRelationRepository. The factory holds one provider per dependency and
 * resolves them lazily: nothing is fetched until get is called, and each call fetches all three
 * again. The static providesSongRepository does the actual construction through the module and
 * rejects a null return.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSongRepositoryFactory implements Factory<SongRepository> {
  private final RoomModule module;

  private final Provider<SongDAO> songDAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SongEntityPagingRequestRelationRepository> songEntityPagingRequestRelationRepositoryProvider;

  public RoomModule_ProvidesSongRepositoryFactory(RoomModule module,
      Provider<SongDAO> songDAOProvider, Provider<Context> contextProvider,
      Provider<SongEntityPagingRequestRelationRepository> songEntityPagingRequestRelationRepositoryProvider) {
    this.module = module;
    this.songDAOProvider = songDAOProvider;
    this.contextProvider = contextProvider;
    this.songEntityPagingRequestRelationRepositoryProvider = songEntityPagingRequestRelationRepositoryProvider;
  }

  @Override
  public SongRepository get() {
    // Each call resolves the three providers again and invokes the module again. Any reuse of
    // instances comes from the providers or the module, not from this factory.
    return providesSongRepository(module, songDAOProvider.get(), contextProvider.get(), songEntityPagingRequestRelationRepositoryProvider.get());
  }

  public static RoomModule_ProvidesSongRepositoryFactory create(RoomModule module,
      Provider<SongDAO> songDAOProvider, Provider<Context> contextProvider,
      Provider<SongEntityPagingRequestRelationRepository> songEntityPagingRequestRelationRepositoryProvider) {
    return new RoomModule_ProvidesSongRepositoryFactory(module, songDAOProvider, contextProvider, songEntityPagingRequestRelationRepositoryProvider);
  }

  public static SongRepository providesSongRepository(RoomModule instance, SongDAO songDAO,
      Context context,
      SongEntityPagingRequestRelationRepository songEntityPagingRequestRelationRepository) {
    // Argument order matches the module call: DAO, context, then relation repository. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSongRepository(songDAO, context, songEntityPagingRequestRelationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
