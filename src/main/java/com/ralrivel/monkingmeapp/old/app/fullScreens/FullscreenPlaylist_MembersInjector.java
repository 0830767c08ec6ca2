/*
 * Gives a FullscreenPlaylist its user status repository and network helper. The constructor and
 * create only keep the two providers. Each injectMembers call takes one value from each provider
 * and writes it into the fragment's field through the matching static method.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the 2 injected fields of FullscreenPlaylist by direct assignment, so they must be
 * non-private.
 */
public final class FullscreenPlaylist_MembersInjector implements MembersInjector<FullscreenPlaylist> {
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public FullscreenPlaylist_MembersInjector(
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<FullscreenPlaylist> create(
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new FullscreenPlaylist_MembersInjector(userStatusRepositoryProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(FullscreenPlaylist instance) {
    // The repository is set first, then the network helper. Either static setter can also be
    // called alone to replace just one field.
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectUserStatusRepository(
      FullscreenPlaylist instance, UserStatusRepository userStatusRepository) {
    // Direct assignment, so a repeated injection overwrites the earlier repository.
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectNetworkUtil(FullscreenPlaylist instance, NetworkUtil networkUtil) {
    // A plain field write, so it replaces whatever the fragment held, null included.
    instance.networkUtil = networkUtil;
  }
}
