/*
 * Supplies SyncRequestViewModel instances to Dagger by keeping a SyncRequestRepository provider
 * and passing the repository it returns into the view model constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRequestViewModel_Factory implements Factory<SyncRequestViewModel> {
  private final Provider<SyncRequestRepository> syncRequestRepositoryProvider;

  public SyncRequestViewModel_Factory(
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    this.syncRequestRepositoryProvider = syncRequestRepositoryProvider;
  }

  @Override
  public SyncRequestViewModel get() {
    // The repository is fetched from the provider at build time, not when the factory is created,
    // so each call may see a different instance if the binding is unscoped.
    return newInstance(syncRequestRepositoryProvider.get());
  }

  public static SyncRequestViewModel_Factory create(
      Provider<SyncRequestRepository> syncRequestRepositoryProvider) {
    return new SyncRequestViewModel_Factory(syncRequestRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SyncRequestViewModel newInstance(
      SyncRequestRepository syncRequestRepository) {
    return new SyncRequestViewModel(syncRequestRepository);
  }
}
