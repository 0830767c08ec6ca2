/*
 * Supplies a CreatePlaylistDialog with its ViewModel factory. create wraps a provider, and
 * injectMembers takes a factory from that provider and stores it in the dialog's field through the
 * static injectViewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.app.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of CreatePlaylistDialog by direct assignment, so it must be non-private.
 */
public final class CreatePlaylistDialog_MembersInjector implements MembersInjector<CreatePlaylistDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreatePlaylistDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePlaylistDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreatePlaylistDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePlaylistDialog instance) {
    // The provider is asked on every call, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CreatePlaylistDialog instance, ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set; a null value is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
