/*
 * Contributes an injector for FullscreenCardInput: the module declares a child subcomponent and
 * puts its factory into the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenCardInput for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenCardInput {

    private MainActivityBuildersModule_ContributeFullscreenCardInput() {}

    /**
     * Keyed by FullscreenCardInput.class; a second binding for this key anywhere in the graph
     * fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenCardInput.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenCardInputSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenCardInputSubcomponent extends AndroidInjector<FullscreenCardInput> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenCardInput> {}
    }
}
