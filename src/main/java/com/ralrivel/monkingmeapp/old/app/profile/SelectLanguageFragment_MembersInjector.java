/*
 * Sets SelectLanguageFragment's languageManager field. The provider passed to create or the
 * constructor is asked for one value per injectMembers call, and the static injectLanguageManager
 * assigns it. The field must be set before onActivityCreated, where setLanguageOptions first reads
 * it.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  private final Provider<LanguageManager> languageManagerProvider;

  public SelectLanguageFragment_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new SelectLanguageFragment_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  public static void injectLanguageManager(SelectLanguageFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
