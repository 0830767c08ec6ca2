/*
 * Makes Launcher injectable: the declared subcomponent's Factory builds an
 * AndroidInjector<Launcher>, and bindAndroidInjectorFactory places that Factory in the map of
 * injector factories under the key Launcher.class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.Launcher;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.class
)
public abstract class BuildersModule_ContributeLauncherActivity {

    private BuildersModule_ContributeLauncherActivity() {
    }

    //Subcomponent
    @Subcomponent
    public interface LauncherSubcomponent extends AndroidInjector<Launcher> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Launcher> {}
    }

    /**
     * Without this map entry, a lookup for Launcher.class finds no factory and injecting the
     * activity fails.
     */
    @Binds
    @IntoMap
    @ClassKey(Launcher.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LauncherSubcomponent.Factory builder);
}
