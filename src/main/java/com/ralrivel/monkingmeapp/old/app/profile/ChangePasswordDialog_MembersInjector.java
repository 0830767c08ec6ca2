/*
 * Sets ChangePasswordDialog's networkUtil field from a Provider. The constructor or create keeps
 * the provider, and injectMembers takes one value from it per call and assigns it through the
 * static injectNetworkUtil. That method can also be called directly with a ready value.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialog_MembersInjector implements MembersInjector<ChangePasswordDialog> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public ChangePasswordDialog_MembersInjector(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(
      Provider<NetworkUtil> networkUtilProvider) {
    return new ChangePasswordDialog_MembersInjector(networkUtilProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectNetworkUtil(ChangePasswordDialog instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
