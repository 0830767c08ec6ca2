/*
 * Contributes an injector for FullscreenShipping by declaring a child subcomponent and entering
 * its factory into the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenShipping for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenShipping {

    private MainActivityBuildersModule_ContributeFullscreenShipping() {}

    /**
     * Keyed by FullscreenShipping.class. Looking up that class yields this factory, which builds
     * the subcomponent that injects the instance.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenShipping.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenShippingSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenShippingSubcomponent extends AndroidInjector<FullscreenShipping> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenShipping> {}
    }
}
