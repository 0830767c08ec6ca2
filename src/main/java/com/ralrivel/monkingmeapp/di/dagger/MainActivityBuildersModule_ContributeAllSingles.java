/*
 * Lets AllSingles be injected. A subcomponent's Factory creates the AndroidInjector<AllSingles>,
 * and the binding method files the Factory under AllSingles.class in the injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeAllSingles {

    private MainActivityBuildersModule_ContributeAllSingles() {
    }

    //Subcomponent
    @Subcomponent
    public interface AllSinglesSubcomponent extends AndroidInjector<AllSingles> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllSingles> {}
    }

    /**
     * dagger-android calls this Factory's create with the AllSingles instance on each injection,
     * so each injection gets a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(AllSingles.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AllSinglesSubcomponent.Factory builder);
}
