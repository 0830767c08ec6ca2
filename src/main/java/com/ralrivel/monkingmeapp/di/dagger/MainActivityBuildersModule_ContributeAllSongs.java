/*
 * Makes AllSongs injectable: its subcomponent's Factory builds an AndroidInjector<AllSongs>, which
 * the binding method registers in the injector map under AllSongs.class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeAllSongs {

    private MainActivityBuildersModule_ContributeAllSongs() {
    }

    //Subcomponent
    @Subcomponent
    public interface AllSongsSubcomponent extends AndroidInjector<AllSongs> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllSongs> {}
    }

    /**
     * The instance passed to the Factory is bound inside the new subcomponent, so other bindings
     * there can depend on that AllSongs object.
     */
    @Binds
    @IntoMap
    @ClassKey(AllSongs.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AllSongsSubcomponent.Factory builder);
}
