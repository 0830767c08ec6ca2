/*
 * Lets dagger.android inject MainAbsListViewContent. The nested subcomponent's factory goes into
 * the map of AndroidInjector factories, keyed by the MainAbsListViewContent class, and injecting
 * an instance of that class looks the factory up there.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers MainAbsListViewContent for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeMainAbsListViewContent {

    private MainActivityBuildersModule_ContributeMainAbsListViewContent() {}

    /**
     * The map holds one entry per class key, so another module binding MainAbsListViewContent as
     * well would break the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainAbsListViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainAbsListViewContentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface MainAbsListViewContentSubcomponent extends AndroidInjector<MainAbsListViewContent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainAbsListViewContent> {}
    }
}
