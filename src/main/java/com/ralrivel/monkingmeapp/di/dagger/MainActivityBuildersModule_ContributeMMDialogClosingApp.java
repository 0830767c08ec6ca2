/*
 * Lets dagger.android inject MMDialogClosingApp: the subcomponent's factory is bound into the map
 * of AndroidInjector factories under the MMDialogClosingApp class key. An injector looking up that
 * class gets this subcomponent.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.MMDialogClosingApp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers MMDialogClosingApp for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeMMDialogClosingApp {

    private MainActivityBuildersModule_ContributeMMDialogClosingApp() {}

    /**
     * Binds adds the subcomponent factory to the multibound map. A second binding under the same
     * class key stops the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(MMDialogClosingApp.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MMDialogClosingAppSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface MMDialogClosingAppSubcomponent extends AndroidInjector<MMDialogClosingApp> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MMDialogClosingApp> {}
    }
}
