/*
 * Wires injection for MainActivity: the subcomponent's Factory creates an
 * AndroidInjector<MainActivity>, and the binding method registers that Factory in the class-keyed
 * injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeMainActivity.MainActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeMainActivity {

    private BuildersModule_ContributeMainActivity() {
    }

    /**
     * Subcomponent that injects {@link MainActivity}; it also installs the fragment
     * injectors of {@link MainActivityBuildersModule}.
     */
    @Subcomponent(modules = MainActivityBuildersModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        //Factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    /**
     * Bindings installed in the subcomponent, such as those from MainActivityBuildersModule, can
     * be reached only from objects created through this subcomponent, not from the parent graph.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);
}
