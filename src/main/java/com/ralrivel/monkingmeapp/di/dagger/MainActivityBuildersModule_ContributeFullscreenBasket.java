/*
 * Contributes an injector for FullscreenBasket by declaring a child subcomponent and registering
 * its factory in the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenBasket for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenBasket {

    private MainActivityBuildersModule_ContributeFullscreenBasket() {}

    /**
     * The key FullscreenBasket.class selects this factory. Its create call takes the instance and
     * returns the injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenBasket.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenBasketSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenBasketSubcomponent extends AndroidInjector<FullscreenBasket> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenBasket> {}
    }
}
