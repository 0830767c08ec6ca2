/*
 * Contributes an injector for DisplayContentFragment. The module declares a child subcomponent and
 * adds that subcomponent's factory to a class-keyed map, which dagger-android consults to inject
 * instances of that class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers DisplayContentFragment for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeDisplayContentFragment {

    private MainActivityBuildersModule_ContributeDisplayContentFragment() {}

    /**
     * The ClassKey makes DisplayContentFragment.class the map key; a second binding for the same
     * key anywhere in the graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DisplayContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisplayContentFragmentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface DisplayContentFragmentSubcomponent extends AndroidInjector<DisplayContentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DisplayContentFragment> {}
    }
}
