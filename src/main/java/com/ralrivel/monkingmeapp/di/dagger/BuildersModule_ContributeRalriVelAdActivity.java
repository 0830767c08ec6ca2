/*
 * Lets RalriVelAdActivity be injected. A subcomponent's Factory builds an AndroidInjector for the
 * activity, and the binding method stores that Factory in the injector map keyed by
 * RalriVelAdActivity.class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeRalriVelAdActivity {

    private BuildersModule_ContributeRalriVelAdActivity() {
    }

    //Subcomponent
    @Subcomponent
    public interface RalriVelAdActivitySubcomponent extends AndroidInjector<RalriVelAdActivity> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RalriVelAdActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(RalriVelAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RalriVelAdActivitySubcomponent.Factory builder);
}
