/*
 * Registers an injector Factory for RatingDialogFeedback under its class key, letting
 * dagger.android inject a RatingDialogFeedback once a component including this module is built.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.retention.RatingDialogFeedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeRatingDialogFeedback {

    private MainActivityBuildersModule_ContributeRatingDialogFeedback() {}

    @Binds
    @IntoMap
    @ClassKey(RatingDialogFeedback.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingDialogFeedbackSubcomponent.Factory builderFactory);

    /**
     * The subcomponent injects one RatingDialogFeedback and sees only the bindings its parent
     * component offers, since it declares no modules.
     */
    @Subcomponent
    public interface RatingDialogFeedbackSubcomponent extends AndroidInjector<RatingDialogFeedback> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingDialogFeedback> {}
    }
}
