/*
 * Makes PermissionsDialog injectable through dagger.android by binding the nested subcomponent's
 * Factory into a class-keyed map; the Factory is reached only once a component includes this
 * module.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.extra.PermissionsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributePermissionsDialog {

    private MainActivityBuildersModule_ContributePermissionsDialog() {}

    /**
     * A second binding with the same ClassKey in one component would be a duplicate map key and
     * fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionsDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionsDialogSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface PermissionsDialogSubcomponent extends AndroidInjector<PermissionsDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PermissionsDialog> {}
    }
}
