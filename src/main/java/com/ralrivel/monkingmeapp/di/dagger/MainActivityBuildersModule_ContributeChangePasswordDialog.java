/*
 * Makes ChangePasswordDialog injectable through a subcomponent whose Factory creates an
 * AndroidInjector<ChangePasswordDialog>. The binding method files that Factory in the injector map
 * under its class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeChangePasswordDialog {

    private MainActivityBuildersModule_ContributeChangePasswordDialog() {
    }

    //Subcomponent
    @Subcomponent
    public interface ChangePasswordDialogSubcomponent extends AndroidInjector<ChangePasswordDialog> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordDialog> {}
    }

    /**
     * Every injection of the dialog builds a new subcomponent through this Factory, with the
     * dialog instance bound inside it.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChangePasswordDialogSubcomponent.Factory builder);
}
