/*
 * Supplies SharedPreferences by resolving a Context from its provider and passing it to
 * RalriVelModule.providesSharedPreferences. The factory itself keeps no preferences object; each
 * get() asks the module again.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RalriVelModule module;

  /**
   * Held as a provider so the Context is looked up lazily at get() time rather than when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvidesSharedPreferencesFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Two calls mean two Context lookups and two module calls; any sharing of the preferences
    // object depends on the module's own return value.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static RalriVelModule_ProvidesSharedPreferencesFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(RalriVelModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
