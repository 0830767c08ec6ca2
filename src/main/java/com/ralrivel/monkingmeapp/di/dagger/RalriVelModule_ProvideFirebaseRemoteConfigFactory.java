/*
 * Supplies a FirebaseRemoteConfig to the dependency graph by delegating to
 * RalriVelModule.provideFirebaseRemoteConfig(). The graph builds the factory with create() and
 * calls get(). The static method lets callers reach the module without a factory object.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RalriVelModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RalriVelModule module;

  public RalriVelModule_ProvideFirebaseRemoteConfigFactory(RalriVelModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here, so every get() calls the module method again.
    return provideFirebaseRemoteConfig(module);
  }

  public static RalriVelModule_ProvideFirebaseRemoteConfigFactory create(RalriVelModule module) {
    return new RalriVelModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(RalriVelModule instance) {
    // Throws a NullPointerException with the message below if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
