/*
 * Provides a String array by passing a provider-supplied Context to
 * RalriVelModule.providesDefaultArrayString. The factory stores the module and the Context
 * provider, and defers both lookup and construction to get().
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvidesDefaultArrayStringFactory implements Factory<String[]> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvidesDefaultArrayStringFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    // The module is called once per get(), so separate callers each receive whatever array that
    // call returns.
    return providesDefaultArrayString(module, contextProvider.get());
  }

  public static RalriVelModule_ProvidesDefaultArrayStringFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvidesDefaultArrayStringFactory(module, contextProvider);
  }

  public static String[] providesDefaultArrayString(RalriVelModule instance, Context context) {
    // Only the array reference is checked: a null array throws NullPointerException with this
    // message, but an empty array or null elements pass through unchanged.
    return Preconditions.checkNotNull(instance.providesDefaultArrayString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
