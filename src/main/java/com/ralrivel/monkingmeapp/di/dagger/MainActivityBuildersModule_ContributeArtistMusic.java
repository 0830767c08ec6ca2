/*
 * Registers injection for ArtistMusic. A subcomponent's Factory yields an
 * AndroidInjector<ArtistMusic>, and the binding method adds that Factory to the injector map under
 * ArtistMusic.class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeArtistMusic {

    private MainActivityBuildersModule_ContributeArtistMusic() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistMusicSubcomponent extends AndroidInjector<ArtistMusic> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistMusic> {}
    }

    /**
     * With no modules of its own, this subcomponent resolves every dependency of ArtistMusic from
     * the parent graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistMusic.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistMusicSubcomponent.Factory builder);
}
