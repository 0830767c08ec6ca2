/*
 * Fills the network helper and shared preferences fields of a MainAbsListViewContent. The
 * constructor and create only keep the two providers. Each injectMembers call asks both providers
 * for a value and writes it in through the static setters. Those setters can also be called
 * directly with a ready value to set one field alone.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.SharedPreferences;

import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the 2 injected fields of MainAbsListViewContent by direct assignment, so they must be
 * non-private.
 */
public final class MainAbsListViewContent_MembersInjector implements MembersInjector<MainAbsListViewContent> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainAbsListViewContent_MembersInjector(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainAbsListViewContent> create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Nothing is fetched here; values are taken from the providers only when injectMembers runs.
    return new MainAbsListViewContent_MembersInjector(networkUtilProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainAbsListViewContent instance) {
    // The network helper is set before the preferences. Each provider's get is called once per
    // injection, so whether instances repeat across injections is left to the provider.
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectNetworkUtil(MainAbsListViewContent instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectSharedPreferences(
      MainAbsListViewContent instance, SharedPreferences sharedPreferences) {
    // A plain field write, so it replaces any earlier value, null included.
    instance.sharedPreferences = sharedPreferences;
  }
}
