/*
 * Provides injection for AccountSettings: a subcomponent whose Factory builds an
 * AndroidInjector<AccountSettings>, bound into the class-keyed map of injector factories.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeAccountSettings {

    private MainActivityBuildersModule_ContributeAccountSettings() {
    }

    //Subcomponent
    @Subcomponent
    public interface AccountSettingsSubcomponent extends AndroidInjector<AccountSettings> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountSettings> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AccountSettings.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AccountSettingsSubcomponent.Factory builder);
}
