/*
 * Lets RatingDialogA be injected via dagger.android: the map entry keyed by RatingDialogA.class
 * points at the nested Factory, and the subcomponent it builds injects a single RatingDialogA.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.retention.RatingDialogA;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeRatingDialogA {

    private MainActivityBuildersModule_ContributeRatingDialogA() {}

    @Binds
    @IntoMap
    @ClassKey(RatingDialogA.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingDialogASubcomponent.Factory builderFactory);

    /**
     * No modules are listed, so injections resolve only against the parent component's bindings.
     */
    @Subcomponent
    public interface RatingDialogASubcomponent extends AndroidInjector<RatingDialogA> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingDialogA> {}
    }
}
