/*
 * Builds an ArtistRepository through the RoomModule from five inputs: the artist DAO, the artist
 * list DAO, a Context, the artist paging-request relation repository and a SyncRequestRepository.
 * Each input has its own provider in a final field. get resolves all five and hands them to the
 * static helper, which calls the module and turns a null result into an exception. The relation
 * repository input is itself the product of a chain of providers, so one call here can trigger
 * several nested module calls.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.list.ArtistListDAO;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArtistRepositoryFactory implements Factory<ArtistRepository> {
  private final RoomModule module;

  private final Provider<ArtistDAO> artistDAOProvider;

  private final Provider<ArtistListDAO> artistListDAOProvider;

  /**
   * The Context arrives through the graph like any other dependency. Nothing in this class checks
   * which kind of Context it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ArtistEntityPagingRequestRelationRepository> artistEntityPagingRequestRelationRepositoryProvider;

  private final Provider<SyncRequestRepository> syncRequestRepositoryProvider;

  public RoomModule_ProvidesArtistRepositoryFactory(RoomModule module,
      Provider<ArtistDAO> artistDAOProvider, Provider<ArtistListDAO> artistListDAOProvider,
      Provider<Context> contextProvider,
      Provider<ArtistEntityPagingRequestRelationRepository> artistEntityPagingRequestRelationRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    this.module = module;
    this.artistDAOProvider = artistDAOProvider;
    this.artistListDAOProvider = artistListDAOProvider;
    this.contextProvider = contextProvider;
    this.artistEntityPagingRequestRelationRepositoryProvider = artistEntityPagingRequestRelationRepositoryProvider;
    this.syncRequestRepositoryProvider = syncRequestRepositoryProvider;
  }

  @Override
  public ArtistRepository get() {
    // Arguments resolve left to right: the artist DAO, the list DAO, the context, the relation
    // repository, then the sync repository. All five are resolved before the module is called, and
    // a provider that throws stops the chain at that point.
    return providesArtistRepository(module, artistDAOProvider.get(), artistListDAOProvider.get(), contextProvider.get(), artistEntityPagingRequestRelationRepositoryProvider.get(), syncRequestRepositoryProvider.get());
  }

  public static RoomModule_ProvidesArtistRepositoryFactory create(RoomModule module,
      Provider<ArtistDAO> artistDAOProvider, Provider<ArtistListDAO> artistListDAOProvider,
      Provider<Context> contextProvider,
      Provider<ArtistEntityPagingRequestRelationRepository> artistEntityPagingRequestRelationRepositoryProvider,
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    return new RoomModule_ProvidesArtistRepositoryFactory(module, artistDAOProvider, artistListDAOProvider, contextProvider, artistEntityPagingRequestRelationRepositoryProvider, syncRequestRepositoryProvider);
  }

  /**
   * The static form lets other code call the module with inputs it already holds, bypassing the
   * providers. The null check still applies.
   */
  public static ArtistRepository providesArtistRepository(RoomModule instance, ArtistDAO artistDAO,
      ArtistListDAO artistListDAO, Context context,
      ArtistEntityPagingRequestRelationRepository artistEntityPagingRequestRelationRepository,
      SyncRequestRepository syncRequestRepository) {
    // A null from the module raises NullPointerException with this message, so injected
    // ArtistRepository references are never null.
    return Preconditions.checkNotNull(instance.providesArtistRepository(artistDAO, artistListDAO, context, artistEntityPagingRequestRelationRepository, syncRequestRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
