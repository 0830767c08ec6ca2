/*
 * Populates a SyncPostRequest's api and networkUtil fields. The providers are stored at
 * construction and read only on demand. Every injectMembers call gets a value from each, api
 * first, and passes it to the matching static injector, which also serves callers that hold their
 * own instances.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SyncPostRequest.api and networkUtil. The constructor calls inject(this) before it sends,
 * so both are set when the request starts.
 */
public final class SyncPostRequest_MembersInjector implements MembersInjector<SyncPostRequest> {
  private final Provider<API> apiProvider;
  private final Provider<NetworkUtil> networkUtilProvider;

  public SyncPostRequest_MembersInjector(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<SyncPostRequest> create(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new SyncPostRequest_MembersInjector(apiProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(SyncPostRequest instance) {
    // Whether two injections share one API object depends on how the provider behind apiProvider
    // is bound, not on this class.
    injectApi(instance, apiProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectApi(SyncPostRequest instance, API api) {
    instance.api = api;
  }

  public static void injectNetworkUtil(SyncPostRequest instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
