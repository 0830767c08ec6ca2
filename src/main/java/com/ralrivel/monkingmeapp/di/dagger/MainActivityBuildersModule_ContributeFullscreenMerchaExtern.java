/*
 * Contributes an injector for FullscreenMerchaExtern by declaring a child subcomponent and placing
 * its factory in the class-keyed map that dagger-android reads.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenMerchaExtern for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenMerchaExtern {

    private MainActivityBuildersModule_ContributeFullscreenMerchaExtern() {}

    /**
     * Keyed by FullscreenMerchaExtern.class. The factory's create call takes the instance and
     * returns the injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenMerchaExtern.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenMerchaExternSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenMerchaExternSubcomponent extends AndroidInjector<FullscreenMerchaExtern> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenMerchaExtern> {}
    }
}
