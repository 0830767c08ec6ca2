/*
 * Creates a StorageUtil for the graph by handing a provider-supplied Context to
 * RalriVelModule.providesStorageUtil. create() builds the factory and get() performs the lookup
 * and the delegation.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.old.extra.StorageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvidesStorageUtilFactory implements Factory<StorageUtil> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvidesStorageUtilFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageUtil get() {
    // The Context is fetched per call. Because no StorageUtil is cached here, every get() produces
    // whatever the module returns for that call.
    return providesStorageUtil(module, contextProvider.get());
  }

  public static RalriVelModule_ProvidesStorageUtilFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvidesStorageUtilFactory(module, contextProvider);
  }

  public static StorageUtil providesStorageUtil(RalriVelModule instance, Context context) {
    // A null StorageUtil from the module is rejected with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.providesStorageUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
