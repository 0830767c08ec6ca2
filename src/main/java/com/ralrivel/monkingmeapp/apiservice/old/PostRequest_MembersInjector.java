/*
 * Fills a PostRequest's api and networkUtil fields from two providers, which are stored when the
 * injector is built. injectMembers asks each provider once per call, api first and then
 * networkUtil, and passes the results to the static setters. A component that already holds the
 * values can call those setters directly.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PostRequest.api and networkUtil. The constructor calls inject(this) before it sends, so
 * both are set when the request starts.
 */
public final class PostRequest_MembersInjector implements MembersInjector<PostRequest> {
  private final Provider<API> apiProvider;
  private final Provider<NetworkUtil> networkUtilProvider;

  public PostRequest_MembersInjector(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<PostRequest> create(Provider<API> apiProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new PostRequest_MembersInjector(apiProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(PostRequest instance) {
    injectApi(instance, apiProvider.get());
    // Calling injectMembers again on the same instance overwrites both fields with whatever the
    // providers return this time.
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectApi(PostRequest instance, API api) {
    instance.api = api;
  }

  public static void injectNetworkUtil(PostRequest instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
