/*
 * Holds a Provider of API and, on each injectMembers call, asks it for one instance and writes it
 * straight into the target's api field. The static injectApi does the same write for a caller that
 * already holds an API.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PostRequestFile.api. The constructor calls inject(this) before it uploads.
 */
public final class PostRequestFile_MembersInjector implements MembersInjector<PostRequestFile> {
  private final Provider<API> apiProvider;

  public PostRequestFile_MembersInjector(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PostRequestFile> create(Provider<API> apiProvider) {
    return new PostRequestFile_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PostRequestFile instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(PostRequestFile instance, API api) {
    instance.api = api;
  }
}
