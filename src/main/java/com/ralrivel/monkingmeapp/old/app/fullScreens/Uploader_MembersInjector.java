/*
 * Dagger members injector for Uploader: injectMembers takes a value from the NetworkUtil provider
 * on each call and writes it straight into the @Inject field networkUtil, so that field must stay
 * non-private and be filled before the upload click reads it.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Uploader_MembersInjector implements MembersInjector<Uploader> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public Uploader_MembersInjector(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<Uploader> create(Provider<NetworkUtil> networkUtilProvider) {
    return new Uploader_MembersInjector(networkUtilProvider);
  }

  @Override
  public void injectMembers(Uploader instance) {
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectNetworkUtil(Uploader instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
