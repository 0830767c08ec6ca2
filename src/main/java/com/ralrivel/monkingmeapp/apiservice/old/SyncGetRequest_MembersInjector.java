/*
 * Supplies a SyncGetRequest with its api and networkUtil. create and the constructor only store
 * the two providers, and nothing is fetched until injectMembers runs. Each call takes one value
 * from each provider and assigns api before networkUtil through the static setters.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SyncGetRequest.api and networkUtil. The constructor calls inject(this) before it sends, so
 * both are set when the request starts.
 */
public final class SyncGetRequest_MembersInjector implements MembersInjector<SyncGetRequest> {
  private final Provider<API> apiProvider;
  private final Provider<NetworkUtil> networkUtilProvider;

  public SyncGetRequest_MembersInjector(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<SyncGetRequest> create(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new SyncGetRequest_MembersInjector(apiProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(SyncGetRequest instance) {
    // The setters assign the fields directly, so those fields must be visible from this package
    // rather than private.
    injectApi(instance, apiProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectApi(SyncGetRequest instance, API api) {
    instance.api = api;
  }

  public static void injectNetworkUtil(SyncGetRequest instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
