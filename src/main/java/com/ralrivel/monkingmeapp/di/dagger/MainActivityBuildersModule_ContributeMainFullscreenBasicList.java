/*
 * Registers how FullscreenBasicList instances get their dependencies: a component including this
 * module gains a map entry from FullscreenBasicList.class to the nested subcomponent's Factory,
 * which builds an injector for a single instance.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenBasicList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeMainFullscreenBasicList {

    private MainActivityBuildersModule_ContributeMainFullscreenBasicList() {}

    @Binds
    @IntoMap
    @ClassKey(FullscreenBasicList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenBasicListSubcomponent.Factory builderFactory);

    /**
     * Lists no modules, so the bindings it injects must come from the parent component.
     */
    @Subcomponent
    public interface FullscreenBasicListSubcomponent extends AndroidInjector<FullscreenBasicList> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullscreenBasicList> {}
    }
}
