/*
 * Sets the networkUtil field of a SeeAuthorsDialogFragment from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to injectNetworkUtil. That static method assigns
 * the public field directly and can also be called on its own with a ready NetworkUtil.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeAuthorsDialogFragment_MembersInjector implements MembersInjector<SeeAuthorsDialogFragment> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public SeeAuthorsDialogFragment_MembersInjector(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<SeeAuthorsDialogFragment> create(
      Provider<NetworkUtil> networkUtilProvider) {
    return new SeeAuthorsDialogFragment_MembersInjector(networkUtilProvider);
  }

  @Override
  public void injectMembers(SeeAuthorsDialogFragment instance) {
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectNetworkUtil(SeeAuthorsDialogFragment instance,
      NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
