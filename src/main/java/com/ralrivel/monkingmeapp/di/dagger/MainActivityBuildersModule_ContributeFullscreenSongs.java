/*
 * Contributes an injector for FullscreenSongs through a child subcomponent whose factory is added
 * to the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenSongs for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenSongs {

    private MainActivityBuildersModule_ContributeFullscreenSongs() {}

    /**
     * Keyed by FullscreenSongs.class; a duplicate key in this map multibinding fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenSongs.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenSongsSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenSongsSubcomponent extends AndroidInjector<FullscreenSongs> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenSongs> {}
    }
}
