/*
 * Contributes an injector for FullscreenAlbum: a child subcomponent is declared, and its factory
 * goes into the class-keyed map that dagger-android consults.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenAlbum for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenAlbum {

    private MainActivityBuildersModule_ContributeFullscreenAlbum() {}

    /**
     * Keyed by FullscreenAlbum.class; binding the same key twice in one graph fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenAlbum.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenAlbumSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenAlbumSubcomponent extends AndroidInjector<FullscreenAlbum> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenAlbum> {}
    }
}
