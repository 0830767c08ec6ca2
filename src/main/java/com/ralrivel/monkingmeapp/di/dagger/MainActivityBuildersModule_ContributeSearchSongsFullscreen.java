/*
 * Contributes SearchSongsFullscreen to the dagger.android injector map: the entry keyed by
 * SearchSongsFullscreen.class yields the nested Factory, whose subcomponent injects the one
 * instance it is created for.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSearchSongsFullscreen {

    /**
     * Not instantiated; the abstract binding is all the module contributes, so no module object is
     * required.
     */
    private MainActivityBuildersModule_ContributeSearchSongsFullscreen() {}

    @Binds
    @IntoMap
    @ClassKey(SearchSongsFullscreen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSongsFullscreenSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface SearchSongsFullscreenSubcomponent extends AndroidInjector<SearchSongsFullscreen> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchSongsFullscreen> {}
    }
}
