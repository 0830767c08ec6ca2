/*
 * Enables injection of SignActivity. Its subcomponent installs SignActivityBuildersModule and
 * exposes a Factory for AndroidInjector<SignActivity>, which the binding method files under
 * SignActivity.class in the injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.SignActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeSignActivity.SignActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeSignActivity {

    private BuildersModule_ContributeSignActivity() {
    }

    //Subcomponent
    @Subcomponent(modules = SignActivityBuildersModule.class)
    public interface SignActivitySubcomponent extends AndroidInjector<SignActivity> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignActivity> {}
    }

    /**
     * Bindings from SignActivityBuildersModule exist only inside each subcomponent instance that
     * this Factory creates.
     */
    @Binds
    @IntoMap
    @ClassKey(SignActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignActivitySubcomponent.Factory builder);
}
