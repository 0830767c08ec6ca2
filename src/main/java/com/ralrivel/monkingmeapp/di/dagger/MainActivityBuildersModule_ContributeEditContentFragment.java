/*
 * Contributes an injector for EditContentFragment by declaring a child subcomponent and entering
 * its factory into the class-keyed injector map that dagger-android reads when injecting.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers EditContentFragment for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeEditContentFragment {

    private MainActivityBuildersModule_ContributeEditContentFragment() {}

    /**
     * Keyed by EditContentFragment.class. A duplicate key in the same map multibinding is a Dagger
     * compile error, so each class is contributed once.
     */
    @Binds
    @IntoMap
    @ClassKey(EditContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditContentFragmentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface EditContentFragmentSubcomponent extends AndroidInjector<EditContentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditContentFragment> {}
    }
}
