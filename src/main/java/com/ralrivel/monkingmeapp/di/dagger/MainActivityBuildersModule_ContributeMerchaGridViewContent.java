/*
 * Contributes MerchaGridViewContent to dagger.android's injector map, keyed by its class, so a
 * dispatching injector can find the nested subcomponent Factory and build an injector that fills
 * MerchaGridViewContent's injected members.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeMerchaGridViewContent {

    /**
     * Private and not called: the module holds only an abstract binding, so no instance of it is
     * needed.
     */
    private MainActivityBuildersModule_ContributeMerchaGridViewContent() {}

    @Binds
    @IntoMap
    @ClassKey(MerchaGridViewContent.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MerchaGridViewContentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface MerchaGridViewContentSubcomponent extends AndroidInjector<MerchaGridViewContent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MerchaGridViewContent> {}
    }
}
