/*
 * Lets ArtistListViewContent be injected. A subcomponent's Factory creates its AndroidInjector,
 * and the abstract binding places that Factory in the injector map keyed by
 * ArtistListViewContent.class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistListViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeArtistListViewContent {

    private MainActivityBuildersModule_ContributeArtistListViewContent() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistListViewContentSubcomponent extends AndroidInjector<ArtistListViewContent> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistListViewContent> {}
    }

    /**
     * Lookup uses the exact runtime class, so the grid and list content types each need their own
     * entry even if they are related.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistListViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistListViewContentSubcomponent.Factory builder);
}
