/*
 * Lets dagger-android inject ForgotPasswordDialog: the subcomponent factory is entered into a
 * class-keyed map of injector factories, so a lookup under ForgotPasswordDialog.class builds the
 * subcomponent and injects the dialog.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.class)
public abstract class SignActivityBuildersModule_ContributeForgotPasswordDialog {
  private SignActivityBuildersModule_ContributeForgotPasswordDialog() {}

  /**
   * The key is the exact class, so a lookup by an instance's runtime class finds this entry only
   * for ForgotPasswordDialog itself, not for a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordDialogSubcomponent extends AndroidInjector<ForgotPasswordDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordDialog> {}
  }
}
