/*
 * Enables injection of ArtistGridViewContent through a subcomponent whose Factory produces an
 * AndroidInjector<ArtistGridViewContent>. The binding method adds that Factory to the class-keyed
 * injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeArtistGridViewContent {

    private MainActivityBuildersModule_ContributeArtistGridViewContent() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistGridViewContentSubcomponent extends AndroidInjector<ArtistGridViewContent> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistGridViewContent> {}
    }

    /**
     * The subcomponent carries no scope annotation, so the bindings it resolves on its own are
     * created afresh for each injection rather than shared.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistGridViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistGridViewContentSubcomponent.Factory builder);
}
