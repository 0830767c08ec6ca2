/*
 * Contributes an injector for FullscreenMerchaParent by declaring a child subcomponent and placing
 * its factory in the class-keyed map that dagger-android reads.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenMerchaParent for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenMerchaParent {

    private MainActivityBuildersModule_ContributeFullscreenMerchaParent() {}

    /**
     * Keyed by FullscreenMerchaParent.class. The factory's create call takes the instance and
     * returns the injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenMerchaParent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenMerchaParentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenMerchaParentSubcomponent extends AndroidInjector<FullscreenMerchaParent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenMerchaParent> {}
    }
}
