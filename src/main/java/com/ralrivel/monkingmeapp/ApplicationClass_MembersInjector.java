/*
 * Dagger's members injector for ApplicationClass: it is built with one provider per injected
 * field, and injectMembers asks each provider once and assigns the result, in the order
 * androidInjector, userRepositoryLegacy, storageUtil. The static inject methods each do a single
 * assignment, so a field can be set without building the injector.
 */
package com.ralrivel.monkingmeapp;

import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the 3 injected fields of ApplicationClass by direct assignment, so they must be
 * non-private.
 */
public final class ApplicationClass_MembersInjector implements MembersInjector<ApplicationClass> {
  /**
   * One provider per field; get() is not called until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<StorageUtil> storageUtilProvider;

  public ApplicationClass_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<StorageUtil> storageUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.storageUtilProvider = storageUtilProvider;
  }

  /**
   * Factory form of the constructor, with the same argument order.
   */
  public static MembersInjector<ApplicationClass> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<StorageUtil> storageUtilProvider) {
    return new ApplicationClass_MembersInjector(androidInjectorProvider, userRepositoryLegacyProvider, storageUtilProvider);
  }

  /**
   * Each call asks the providers anew; whether the objects are shared depends on the providers
   * given.
   */
  @Override
  public void injectMembers(ApplicationClass instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepositoryLegacy(instance, userRepositoryLegacyProvider.get());
    injectStorageUtil(instance, storageUtilProvider.get());
  }

  public static void injectAndroidInjector(
      ApplicationClass instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Assigns whatever is passed, null included; no check is made here.
    instance.androidInjector = androidInjector;
  }

  public static void injectUserRepositoryLegacy(
      ApplicationClass instance, UserRepositoryLegacy userRepositoryLegacy) {
    instance.userRepositoryLegacy = userRepositoryLegacy;
  }

  public static void injectStorageUtil(ApplicationClass instance, StorageUtil storageUtil) {
    instance.storageUtil = storageUtil;
  }
}
