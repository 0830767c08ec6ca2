/*
 * Adds RatingDialogB to the class-keyed map of injector factories used by dagger.android, so the
 * dispatching injector can create a subcomponent for the RatingDialogB it is asked to inject.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.retention.RatingDialogB;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeRatingDialogB {

    private MainActivityBuildersModule_ContributeRatingDialogB() {}

    /**
     * Another binding for RatingDialogB.class in the same component would clash as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(RatingDialogB.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingDialogBSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface RatingDialogBSubcomponent extends AndroidInjector<RatingDialogB> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingDialogB> {}
    }
}
