/*
 * Produces a LanguageManager from RalriVelModule.provideLangageManager, using a Context taken from
 * the injected provider. create() builds the factory for the graph, get() does the lookup and the
 * call, and the static method does the null-checked delegation.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvideLangageManagerFactory implements Factory<LanguageManager> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvideLangageManagerFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageManager get() {
    // Asks the provider for the Context before each module call. No LanguageManager is kept, so
    // repeated get() calls invoke the module again.
    return provideLangageManager(module, contextProvider.get());
  }

  public static RalriVelModule_ProvideLangageManagerFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvideLangageManagerFactory(module, contextProvider);
  }

  public static LanguageManager provideLangageManager(RalriVelModule instance, Context context) {
    // The module must not return null; if it does, checkNotNull throws NullPointerException with
    // this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideLangageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
