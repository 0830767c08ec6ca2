/*
 * Builds a Google Analytics Tracker for the dependency graph. The factory holds the module and a
 * Context provider, and each get() pulls a Context and passes it to
 * RalriVelModule.provideGoogleAnalyticsTracker.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvideGoogleAnalyticsTrackerFactory implements Factory<Tracker> {
  private final RalriVelModule module;

  /**
   * The provider is kept instead of a Context value, so the Context is only resolved when get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  public RalriVelModule_ProvideGoogleAnalyticsTrackerFactory(RalriVelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // Resolves the Context anew on each call, and the module builds its result from whatever the
    // provider returns at that moment.
    return provideGoogleAnalyticsTracker(module, contextProvider.get());
  }

  public static RalriVelModule_ProvideGoogleAnalyticsTrackerFactory create(RalriVelModule module,
      Provider<Context> contextProvider) {
    return new RalriVelModule_ProvideGoogleAnalyticsTrackerFactory(module, contextProvider);
  }

  public static Tracker provideGoogleAnalyticsTracker(RalriVelModule instance, Context context) {
    // A null Tracker from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideGoogleAnalyticsTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
