/*
 * Wires a NetworkUtil into the graph: get() obtains a Context from the stored provider and hands
 * it to RalriVelModule.provideNetworkUtil. create() and the constructor take the same arguments in
 * the same order.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvideNetworkUtilFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtil get() {
    // Each call resolves the Context again and invokes the module again, because this factory
    // holds no result of its own.
    return provideNetworkUtil(module, contextProvider.get());
  }

  public static RalriVelModule_ProvideNetworkUtilFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvideNetworkUtilFactory(module, contextProvider);
  }

  public static NetworkUtil provideNetworkUtil(RalriVelModule instance, Context context) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNetworkUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
