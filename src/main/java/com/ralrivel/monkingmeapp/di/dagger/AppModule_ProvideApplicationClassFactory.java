/*
 * Supplies the ApplicationClass instance to the dependency graph: each get() call hands the
 * provider's Application to AppModule.provideApplicationClass. A null result becomes a
 * NullPointerException instead of reaching the caller.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;

import com.ralrivel.monkingmeapp.ApplicationClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationClassFactory implements Factory<ApplicationClass> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationClassFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationClass get() {
    return provideApplicationClass(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationClassFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationClassFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller that already holds an AppModule and an Application can skip the provider.
   * Because of checkNotNull, AppModule must never return null here, or injection fails at this
   * point.
   */
  public static ApplicationClass provideApplicationClass(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideApplicationClass(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
