/*
 * Contributes an injector for FullscreenPlaylistMain by declaring a child subcomponent and
 * entering its factory into the class-keyed injector map that dagger-android consults.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenPlaylistMain for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenPlaylistMain {

    private MainActivityBuildersModule_ContributeFullscreenPlaylistMain() {}

    /**
     * The map key is FullscreenPlaylistMain.class; binding the same key twice in one graph fails
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenPlaylistMain.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenPlaylistMainSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenPlaylistMainSubcomponent extends AndroidInjector<FullscreenPlaylistMain> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenPlaylistMain> {}
    }
}
