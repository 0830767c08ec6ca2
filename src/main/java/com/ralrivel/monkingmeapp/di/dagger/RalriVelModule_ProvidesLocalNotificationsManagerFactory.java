/*
 * Assembles a LocalNotificationManager from five dependencies: a Context, UserStatusRepository,
 * UserRepositoryLegacy, LanguageManager and FirebaseRemoteConfig. The factory keeps one provider
 * for each and resolves all five on every get(). It then hands them to
 * RalriVelModule.providesLocalNotificationsManager in that fixed order. The constructor, create()
 * and the static method take the parameters in this same sequence.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalriVelModule_ProvidesLocalNotificationsManagerFactory implements Factory<LocalNotificationManager> {
  private final RalriVelModule module;

  /**
   * Providers rather than values are stored, so none of the five dependencies is requested until
   * get() runs. Each get() requests all of them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Parameter order here must stay aligned with create() and with the order get() passes values to
   * the module method.
   */
  public RalriVelModule_ProvidesLocalNotificationsManagerFactory(RalriVelModule module,
      Provider<Context> contextProvider, Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public LocalNotificationManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in order: Context,
    // UserStatusRepository, UserRepositoryLegacy, LanguageManager, then FirebaseRemoteConfig. If
    // one of them throws, the later ones are never asked and the module is not called.
    return providesLocalNotificationsManager(module, contextProvider.get(), userStatusRepositoryProvider.get(), userRepositoryLegacyProvider.get(), languageManagerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument. The graph can call this instead of new, getting
   * a fresh factory each time.
   */
  public static RalriVelModule_ProvidesLocalNotificationsManagerFactory create(RalriVelModule module,
      Provider<Context> contextProvider, Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RalriVelModule_ProvidesLocalNotificationsManagerFactory(module, contextProvider, userStatusRepositoryProvider, userRepositoryLegacyProvider, languageManagerProvider, firebaseRemoteConfigProvider);
  }

  public static LocalNotificationManager providesLocalNotificationsManager(RalriVelModule instance,
      Context context, UserStatusRepository userStatusRepository,
      UserRepositoryLegacy userRepositoryLegacy, LanguageManager languageManager,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Passes the five resolved values straight to the module. A null result throws
    // NullPointerException with the message below rather than returning a missing manager.
    return Preconditions.checkNotNull(instance.providesLocalNotificationsManager(context, userStatusRepository, userRepositoryLegacy, languageManager, firebaseRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
