/*
 * Enables injection of ArtistOverview. Its subcomponent's Factory builds an
 * AndroidInjector<ArtistOverview>, and the binding method stores that Factory in the class-keyed
 * injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeArtistOverview {

    private MainActivityBuildersModule_ContributeArtistOverview() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistOverviewSubcomponent extends AndroidInjector<ArtistOverview> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistOverview> {}
    }

    /**
     * The ClassKey must match the class named in the Factory's type argument, or the map hands out
     * an injector for the wrong type.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistOverview.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistOverviewSubcomponent.Factory builder);
}
