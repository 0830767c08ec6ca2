/*
 * Dagger member injector that fills the non-private viewModelFactory field of a PersonalPlaylists
 * after it is built. injectMembers takes one factory from the provider and passes it to
 * injectViewModelFactory. That static method only assigns the field, and generated components can
 * call it directly.
 */
package com.ralrivel.monkingmeapp.old.app.music.sections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPlaylists_MembersInjector
    implements MembersInjector<PersonalPlaylists> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalPlaylists_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalPlaylists> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalPlaylists_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalPlaylists instance) {
    // A separate get() happens for each instance injected, so any sharing of the factory comes
    // from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      PersonalPlaylists instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
