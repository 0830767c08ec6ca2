/*
 * Contributes an injector for ForgotPasswordDialog by declaring a child subcomponent and placing
 * its factory in the class-keyed injector map used by dagger-android.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ForgotPasswordDialog for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeForgotPasswordDialog {

    private MainActivityBuildersModule_ContributeForgotPasswordDialog() {}

    /**
     * The map key is ForgotPasswordDialog.class. Looking up that class yields this factory, which
     * builds the subcomponent that injects the dialog.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordDialogSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface ForgotPasswordDialogSubcomponent extends AndroidInjector<ForgotPasswordDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordDialog> {}
    }
}
