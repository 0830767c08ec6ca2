/*
 * Lets SignUpFragment be injected through dagger.android: its class is the map key, and the value
 * is the nested Factory that builds an injector for one SignUpFragment.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSignUpWithEmail {

    private MainActivityBuildersModule_ContributeSignUpWithEmail() {}

    @Binds
    @IntoMap
    @ClassKey(SignUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory builderFactory);

    /**
     * Declares no modules, so injection uses only bindings available in its parent component.
     */
    @Subcomponent
    public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
    }
}
