/*
 * Lets dagger.android inject MainFullScreenFragment: the binding below adds this module's
 * subcomponent Factory to a map keyed by MainFullScreenFragment.class, and that Factory creates a
 * subcomponent that injects one instance.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.MainFullScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeMainFullScreenFragment {

    private MainActivityBuildersModule_ContributeMainFullScreenFragment() {}

    /**
     * Lookup goes by the injected object's exact class, so a subclass of MainFullScreenFragment
     * finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFullScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFullScreenFragmentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface MainFullScreenFragmentSubcomponent extends AndroidInjector<MainFullScreenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFullScreenFragment> {}
    }
}
