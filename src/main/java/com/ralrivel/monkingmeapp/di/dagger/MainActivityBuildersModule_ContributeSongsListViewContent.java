/*
 * Adds SongsListViewContent to dagger.android's class-keyed map of injector factories, so the
 * dispatching injector can find the nested Factory and create a subcomponent to inject the
 * SongsListViewContent it receives.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSongsListViewContent {

    private MainActivityBuildersModule_ContributeSongsListViewContent() {}

    /**
     * Lookup uses the exact runtime class, so subclasses of SongsListViewContent are not covered
     * by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SongsListViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SongsListViewContentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface SongsListViewContentSubcomponent extends AndroidInjector<SongsListViewContent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SongsListViewContent> {}
    }
}
