/*
 * Makes AllAlbums injectable by declaring a subcomponent with a Factory for
 * AndroidInjector<AllAlbums> and binding that Factory into the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeAllAlbums {

    private MainActivityBuildersModule_ContributeAllAlbums() {
    }

    //Subcomponent
    @Subcomponent
    public interface AllAlbumsSubcomponent extends AndroidInjector<AllAlbums> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllAlbums> {}
    }

    /**
     * The subcomponent installs no modules, so the injector it builds can use only bindings
     * inherited from its parent component.
     */
    @Binds
    @IntoMap
    @ClassKey(AllAlbums.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AllAlbumsSubcomponent.Factory builder);
}
