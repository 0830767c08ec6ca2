/*
 * Writes an API and a NetworkUtil into a Request_Legacy's fields. The constructor or create
 * captures the two providers. Each injectMembers call then pulls one value from each, api before
 * networkUtil, and assigns it through the matching static setter.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets Request_Legacy.api and networkUtil. The constructor calls inject(this) before it sends.
 */
public final class Request_Legacy_MembersInjector implements MembersInjector<Request_Legacy> {
  private final Provider<API> apiProvider;
  private final Provider<NetworkUtil> networkUtilProvider;

  public Request_Legacy_MembersInjector(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<Request_Legacy> create(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new Request_Legacy_MembersInjector(apiProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(Request_Legacy instance) {
    // Neither value is checked here, so whatever the provider returns, null included, is written
    // into the field.
    injectApi(instance, apiProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectApi(Request_Legacy instance, API api) {
    instance.api = api;
  }

  public static void injectNetworkUtil(Request_Legacy instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
