/*
 * Creates the UserStatusRepository binding from an Android Context and the API object. Both are
 * taken from providers each time get runs. The static providesUserStatusRepository passes them to
 * RoomModule and guards the result against null.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserStatusRepositoryFactory implements Factory<UserStatusRepository> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  private final Provider<API> apiProvider;

  public RoomModule_ProvidesUserStatusRepositoryFactory(RoomModule module,
      Provider<Context> contextProvider, Provider<API> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserStatusRepository get() {
    // Unlike the DAO factories, this binding requests no AppDatabase. Only the Context and API
    // providers are called.
    return providesUserStatusRepository(module, contextProvider.get(), apiProvider.get());
  }

  public static RoomModule_ProvidesUserStatusRepositoryFactory create(RoomModule module,
      Provider<Context> contextProvider, Provider<API> apiProvider) {
    return new RoomModule_ProvidesUserStatusRepositoryFactory(module, contextProvider, apiProvider);
  }

  public static UserStatusRepository providesUserStatusRepository(RoomModule instance,
      Context context, API api) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesUserStatusRepository(context, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
