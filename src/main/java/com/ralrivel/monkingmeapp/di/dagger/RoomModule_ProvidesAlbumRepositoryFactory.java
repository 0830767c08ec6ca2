/*
 * Builds an AlbumRepository from an AlbumDAO, a Context, an
 * AlbumEntityPagingRequestRelationRepository and a PagingRequestRepository by calling
 * RoomModule.providesAlbumRepository. The relation repository's type is the one produced by
 * RoomModule_ProvidesAlbumPagingRequestRepositoryFactory. It is a separate dependency from the
 * PagingRequestRepository passed beside it. All four providers are resolved on each get(), in the
 * order the module method takes them.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.AlbumDAO;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAlbumRepositoryFactory implements Factory<AlbumRepository> {
  private final RoomModule module;

  private final Provider<AlbumDAO> albumDAOProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider's field name differs from the static method's parameter name,
   * albumEntityPagingRequestRelationRepository, but both carry the same type and the same
   * position, third.
   */
  private final Provider<AlbumEntityPagingRequestRelationRepository> albumPagingRequestRepositoryProvider;

  private final Provider<PagingRequestRepository> pagingRequestRepositoryProvider;

  public RoomModule_ProvidesAlbumRepositoryFactory(RoomModule module,
      Provider<AlbumDAO> albumDAOProvider, Provider<Context> contextProvider,
      Provider<AlbumEntityPagingRequestRelationRepository> albumPagingRequestRepositoryProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider) {
    this.module = module;
    this.albumDAOProvider = albumDAOProvider;
    this.contextProvider = contextProvider;
    this.albumPagingRequestRepositoryProvider = albumPagingRequestRepositoryProvider;
    this.pagingRequestRepositoryProvider = pagingRequestRepositoryProvider;
  }

  @Override
  public AlbumRepository get() {
    // The providers are asked left to right: AlbumDAO, Context, relation repository, then
    // PagingRequestRepository. Because nothing is cached, two get() calls resolve all four twice
    // and call the module twice.
    return providesAlbumRepository(module, albumDAOProvider.get(), contextProvider.get(), albumPagingRequestRepositoryProvider.get(), pagingRequestRepositoryProvider.get());
  }

  public static RoomModule_ProvidesAlbumRepositoryFactory create(RoomModule module,
      Provider<AlbumDAO> albumDAOProvider, Provider<Context> contextProvider,
      Provider<AlbumEntityPagingRequestRelationRepository> albumPagingRequestRepositoryProvider,
      Provider<PagingRequestRepository> pagingRequestRepositoryProvider) {
    // Mirrors the constructor's parameter list exactly. Keeping the two in step avoids mixing up
    // the four providers when wiring the graph.
    return new RoomModule_ProvidesAlbumRepositoryFactory(module, albumDAOProvider, contextProvider, albumPagingRequestRepositoryProvider, pagingRequestRepositoryProvider);
  }

  public static AlbumRepository providesAlbumRepository(RoomModule instance, AlbumDAO albumDAO,
      Context context,
      AlbumEntityPagingRequestRelationRepository albumEntityPagingRequestRelationRepository,
      PagingRequestRepository pagingRequestRepository) {
    // Forwards the four values unchanged to the module. If it returns null, checkNotNull throws
    // NullPointerException with this message, so no caller ever holds a null AlbumRepository.
    return Preconditions.checkNotNull(instance.providesAlbumRepository(albumDAO, context, albumEntityPagingRequestRelationRepository, pagingRequestRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
