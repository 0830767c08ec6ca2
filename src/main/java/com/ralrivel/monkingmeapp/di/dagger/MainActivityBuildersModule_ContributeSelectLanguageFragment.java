/*
 * Binds the nested Factory for SelectLanguageFragment into the class-keyed map dagger.android
 * consults, so a SelectLanguageFragment can have its injected members filled by a subcomponent
 * created just for it.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeSelectLanguageFragment {

    private MainActivityBuildersModule_ContributeSelectLanguageFragment() {}

    /**
     * The method only aliases the Factory as the map's value type, and the ClassKey has to equal
     * the injected object's exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectLanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLanguageFragmentSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface SelectLanguageFragmentSubcomponent extends AndroidInjector<SelectLanguageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLanguageFragment> {}
    }
}
