/*
 * Fills five fields of a Launcher from Dagger Providers: the dispatching Android injector, the
 * ViewModel factory, the API client, FirebaseRemoteConfig and the RedirectionRepository. The
 * constructor and create only store the Providers. injectMembers calls get() on each Provider and
 * hands the result to a matching public static setter. Each setter writes one field as given, so a
 * field can also be set without building the injector.
 */
package com.ralrivel.monkingmeapp.old.launch;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class Launcher_MembersInjector implements MembersInjector<Launcher> {
  /**
   * Providers are read only inside injectMembers. Whether two Launcher instances get the same
   * objects therefore depends on each Provider's scope, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<API> apiProvider;

  private final Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider;

  private final Provider<RedirectionRepository> redirectionRepositoryProvider;

  public Launcher_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<API> apiProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider,
      Provider<RedirectionRepository> redirectionRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiProvider = apiProvider;
    this.mFirebaseRemoteConfigProvider = mFirebaseRemoteConfigProvider;
    this.redirectionRepositoryProvider = redirectionRepositoryProvider;
  }

  public static MembersInjector<Launcher> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<API> apiProvider,
      Provider<FirebaseRemoteConfig> mFirebaseRemoteConfigProvider,
      Provider<RedirectionRepository> redirectionRepositoryProvider) {
    return new Launcher_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, apiProvider, mFirebaseRemoteConfigProvider, redirectionRepositoryProvider);
  }

  @Override
  public void injectMembers(Launcher instance) {
    // Fields are set in declaration order, and each get() happens just before its assignment. If a
    // Provider throws, the fields before it are already set and the later ones stay unassigned.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectMFirebaseRemoteConfig(instance, mFirebaseRemoteConfigProvider.get());
    injectRedirectionRepository(instance, redirectionRepositoryProvider.get());
  }

  public static void injectAndroidInjector(Launcher instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(Launcher instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApi(Launcher instance, API api) {
    instance.api = api;
  }

  /**
   * The setter name keeps the field's m prefix. It writes Launcher's mFirebaseRemoteConfig field
   * directly with the value passed.
   */
  public static void injectMFirebaseRemoteConfig(Launcher instance,
      FirebaseRemoteConfig mFirebaseRemoteConfig) {
    instance.mFirebaseRemoteConfig = mFirebaseRemoteConfig;
  }

  public static void injectRedirectionRepository(Launcher instance,
      RedirectionRepository redirectionRepository) {
    instance.redirectionRepository = redirectionRepository;
  }
}
