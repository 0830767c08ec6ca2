/*
 * Registers injection for AlbumGridViewContent. The declared subcomponent's Factory yields an
 * AndroidInjector<AlbumGridViewContent>, and the abstract binding puts that Factory into the
 * injector map keyed by the class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeAlbumGridViewContent {

    /**
     * The private constructor prevents instances; Dagger reads this module only for its
     * annotations and its abstract binding.
     */
    private MainActivityBuildersModule_ContributeAlbumGridViewContent() {
    }

    //Subcomponent
    @Subcomponent
    public interface AlbumGridViewContentSubcomponent extends AndroidInjector<AlbumGridViewContent> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumGridViewContent> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumGridViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlbumGridViewContentSubcomponent.Factory builder);
}
