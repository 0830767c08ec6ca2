/*
 * Binds an injector Factory for PersonalPlaylists into the class-keyed multibound map that
 * dagger.android reads, so PersonalPlaylists can have its dependencies injected.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributePersonalPlaylists {

    private MainActivityBuildersModule_ContributePersonalPlaylists() {}

    @Binds
    @IntoMap
    @ClassKey(PersonalPlaylists.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPlaylistsSubcomponent.Factory builderFactory);

    /**
     * Each create call on its Factory yields a new subcomponent for the one PersonalPlaylists
     * instance passed in.
     */
    @Subcomponent
    public interface PersonalPlaylistsSubcomponent extends AndroidInjector<PersonalPlaylists> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPlaylists> {}
    }
}
