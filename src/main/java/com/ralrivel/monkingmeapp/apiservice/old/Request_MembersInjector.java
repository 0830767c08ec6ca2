/*
 * Keeps a Provider of API. Each time injectMembers runs, it takes one value from the provider and
 * assigns it to the Request's api field through injectApi, which can also be called on its own.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets Request.api. The constructor calls inject(this) before it sends.
 */
public final class Request_MembersInjector implements MembersInjector<Request> {
  private final Provider<API> apiProvider;

  public Request_MembersInjector(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Request> create(Provider<API> apiProvider) {
    return new Request_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Request instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(Request instance, API api) {
    instance.api = api;
  }
}
