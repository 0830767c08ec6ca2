/*
 * Contributes an injector for LikedArtists through a child subcomponent whose factory is added to
 * the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers LikedArtists for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeLikedArtists {

    private MainActivityBuildersModule_ContributeLikedArtists() {}

    /**
     * Keyed by LikedArtists.class; a duplicate key in this map multibinding fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(LikedArtists.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedArtistsSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface LikedArtistsSubcomponent extends AndroidInjector<LikedArtists> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LikedArtists> {}
    }
}
