/*
 * Registers SignInFragment with dagger.android by binding the nested subcomponent's Factory into
 * the class-keyed injector map; the Factory creates a subcomponent that injects one
 * SignInFragment.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSignIn {

    private MainActivityBuildersModule_ContributeSignIn() {}

    /**
     * Another entry for SignInFragment.class in the same component would be a duplicate key and
     * fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInFragment> {}
    }
}
