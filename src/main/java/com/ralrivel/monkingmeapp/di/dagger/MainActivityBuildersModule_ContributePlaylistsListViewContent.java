/*
 * Wires PlaylistsListViewContent into dagger.android: binding the nested Factory under
 * PlaylistsListViewContent.class lets the dispatching injector pick it by the object's class and
 * create a subcomponent for that object.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributePlaylistsListViewContent {

    private MainActivityBuildersModule_ContributePlaylistsListViewContent() {}

    @Binds
    @IntoMap
    @ClassKey(PlaylistsListViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaylistsListViewContentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface PlaylistsListViewContentSubcomponent extends AndroidInjector<PlaylistsListViewContent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaylistsListViewContent> {}
    }
}
