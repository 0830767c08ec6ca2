/*
 * Makes SeeAuthorsDialogFragment injectable: a component that includes this module gets a
 * class-keyed map entry pointing at the nested subcomponent's Factory, which dagger.android's
 * dispatching injector uses to build an injector per instance.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment {

    private MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SeeAuthorsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeeAuthorsDialogFragmentSubcomponent.Factory builderFactory);

    /**
     * Without modules of its own, it draws its dependencies from the enclosing parent component.
     */
    @Subcomponent
    public interface SeeAuthorsDialogFragmentSubcomponent extends AndroidInjector<SeeAuthorsDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SeeAuthorsDialogFragment> {}
    }
}
