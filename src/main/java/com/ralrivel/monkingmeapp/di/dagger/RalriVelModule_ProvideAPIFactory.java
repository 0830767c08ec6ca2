/*
 * Supplies API instances to the dependency graph by delegating to RalriVelModule.provideAPI. The
 * constructor or create stores the module and three providers; each get call pulls a Context,
 * FirebaseRemoteConfig and LanguageManager from those providers, then passes them through the
 * static provideAPI, which rejects a null result. Whether get returns a new or shared API depends
 * on the providers and on the module method, not on this class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvideAPIFactory implements Factory<API> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public RalriVelModule_ProvideAPIFactory(
      RalriVelModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public API get() {
    // Dependencies are fetched from their providers at call time, not when this factory is built,
    // so a dependency that cannot be supplied surfaces only when get runs.
    return provideAPI(
        module,
        contextProvider.get(),
        firebaseRemoteConfigProvider.get(),
        languageManagerProvider.get());
  }

  public static RalriVelModule_ProvideAPIFactory create(
      RalriVelModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    // Equivalent to calling the constructor; the arguments are stored as given and first used in
    // get.
    return new RalriVelModule_ProvideAPIFactory(
        module, contextProvider, firebaseRemoteConfigProvider, languageManagerProvider);
  }

  /** Proxies {@link RalriVelModule#provideAPI(Context, FirebaseRemoteConfig, LanguageManager)}. */
  public static API provideAPI(
      RalriVelModule instance,
      Context context,
      FirebaseRemoteConfig firebaseRemoteConfig,
      LanguageManager languageManager) {
    // A null from RalriVelModule.provideAPI fails here with a NullPointerException carrying this
    // message, instead of reaching an injection site.
    return Preconditions.checkNotNull(
        instance.provideAPI(context, firebaseRemoteConfig, languageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
