/*
 * Maps Search.class to the nested subcomponent's Factory so that dagger.android can build an
 * injector for a Search instance and fill its injected members.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.search.Search;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSearch {

    private MainActivityBuildersModule_ContributeSearch() {}

    /**
     * The key is compared to the exact class of the object being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(Search.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface SearchSubcomponent extends AndroidInjector<Search> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Search> {}
    }
}
