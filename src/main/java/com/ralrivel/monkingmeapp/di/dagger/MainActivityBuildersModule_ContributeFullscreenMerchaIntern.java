/*
 * Contributes an injector for FullscreenMerchaIntern by declaring a child subcomponent and placing
 * its factory in the class-keyed map that dagger-android reads.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenMerchaIntern for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenMerchaIntern {

    private MainActivityBuildersModule_ContributeFullscreenMerchaIntern() {}

    /**
     * Keyed by FullscreenMerchaIntern.class. The factory's create call takes the instance and
     * returns the injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenMerchaIntern.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenMerchaInternSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenMerchaInternSubcomponent extends AndroidInjector<FullscreenMerchaIntern> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenMerchaIntern> {}
    }
}
