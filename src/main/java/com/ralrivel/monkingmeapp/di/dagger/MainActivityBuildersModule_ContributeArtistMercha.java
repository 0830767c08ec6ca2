/*
 * Makes ArtistMercha injectable: the subcomponent's Factory builds an
 * AndroidInjector<ArtistMercha>, and the binding files that Factory in the class-keyed injector
 * map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeArtistMercha {

    private MainActivityBuildersModule_ContributeArtistMercha() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistMerchaSubcomponent extends AndroidInjector<ArtistMercha> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistMercha> {}
    }

    /**
     * If this entry is missing, injecting ArtistMercha fails when no factory is found for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistMercha.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistMerchaSubcomponent.Factory builder);
}
