/*
 * Sets MyExoPlayer's api field from a Dagger provider, calling get once for each injectMembers
 * call.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

import com.ralrivel.monkingmeapp.apiservice.old.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExoPlayer_MembersInjector implements MembersInjector<MyExoPlayer> {
  private final Provider<API> apiProvider;

  public MyExoPlayer_MembersInjector(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyExoPlayer> create(Provider<API> apiProvider) {
    return new MyExoPlayer_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyExoPlayer instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(MyExoPlayer instance, API api) {
    // Writes the public field directly, so it must stay accessible for this to compile.
    instance.api = api;
  }
}
