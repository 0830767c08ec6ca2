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
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepositoryLegacy> userRepository2Provider;

  private final Provider<StorageUtil> storageUtilProvider;

  public ApplicationClass_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepositoryLegacy> userRepository2Provider,
      Provider<StorageUtil> storageUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepository2Provider = userRepository2Provider;
    this.storageUtilProvider = storageUtilProvider;
  }

  public static MembersInjector<ApplicationClass> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepositoryLegacy> userRepository2Provider,
      Provider<StorageUtil> storageUtilProvider) {
    return new ApplicationClass_MembersInjector(androidInjectorProvider, userRepository2Provider, storageUtilProvider);
  }

  @Override
  public void injectMembers(ApplicationClass instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepository2(instance, userRepository2Provider.get());
    injectStorageUtil(instance, storageUtilProvider.get());
  }

  public static void injectAndroidInjector(
      ApplicationClass instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectUserRepository2(
      ApplicationClass instance, UserRepositoryLegacy userRepository2) {
    instance.userRepository2 = userRepository2;
  }

  public static void injectStorageUtil(ApplicationClass instance, StorageUtil storageUtil) {
    instance.storageUtil = storageUtil;
  }
}
