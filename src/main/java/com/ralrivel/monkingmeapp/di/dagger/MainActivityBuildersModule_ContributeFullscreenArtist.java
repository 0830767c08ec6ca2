/*
 * Contributes an injector for FullscreenArtist by declaring a child subcomponent and registering
 * its factory in the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers FullscreenArtist for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeFullscreenArtist {

    private MainActivityBuildersModule_ContributeFullscreenArtist() {}

    /**
     * The key FullscreenArtist.class selects this factory. Its create call takes the instance and
     * returns the injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(FullscreenArtist.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenArtistSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface FullscreenArtistSubcomponent extends AndroidInjector<FullscreenArtist> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenArtist> {}
    }
}
