/*
 * Dagger's members injector for GetRequest, whose api and networkUtil are public fields inherited
 * from LegacyRequest: each injectMembers call asks both providers and assigns the results
 * directly.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GetRequest.api and networkUtil. The constructor calls inject(this) before it sends, so
 * both are set when the request starts.
 */
public final class GetRequest_MembersInjector implements MembersInjector<GetRequest> {
  /**
   * Held unresolved; get() runs once per injection.
   */
  private final Provider<API> apiProvider;
  private final Provider<NetworkUtil> networkUtilProvider;

  public GetRequest_MembersInjector(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<GetRequest> create(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new GetRequest_MembersInjector(apiProvider, networkUtilProvider);
  }

  /**
   * api is assigned before networkUtil, but send reads both only after this returns, so their
   * order has no effect there.
   */
  @Override
  public void injectMembers(GetRequest instance) {
    injectApi(instance, apiProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectApi(GetRequest instance, API api) {
    instance.api = api;
  }

  public static void injectNetworkUtil(GetRequest instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
