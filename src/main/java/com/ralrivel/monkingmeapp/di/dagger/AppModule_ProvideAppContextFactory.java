/*
 * Supplies the application Context to the dependency graph: each get() call pulls the Application
 * from its provider and passes it to AppModule.provideAppContext. The static helper wraps that
 * call in a null check, so a null result becomes a NullPointerException with a fixed message.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is asked again on every call and nothing is cached here, so whether the same
    // Context comes back depends on AppModule.
    return provideAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  public static Context provideAppContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
