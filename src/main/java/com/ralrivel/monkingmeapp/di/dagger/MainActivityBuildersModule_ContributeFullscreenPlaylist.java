/*
 * Contributes an injector for FullscreenPlaylist by declaring a child subcomponent and entering
 * its factory into the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenPlaylist for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenPlaylist {

    private MainActivityBuildersModule_ContributeFullscreenPlaylist() {}

    /**
     * The map key is FullscreenPlaylist.class; binding the same key twice in one graph fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenPlaylist.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenPlaylistSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenPlaylistSubcomponent extends AndroidInjector<FullscreenPlaylist> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenPlaylist> {}
    }
}
