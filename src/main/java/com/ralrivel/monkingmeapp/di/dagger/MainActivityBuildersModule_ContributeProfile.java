/*
 * Registers Profile with dagger.android by mapping Profile.class to the nested subcomponent's
 * Factory, which produces an injector for one Profile.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.profile.Profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeProfile {

    private MainActivityBuildersModule_ContributeProfile() {}

    /**
     * Matching is by exact runtime class, so a Profile subclass gets no injector from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Profile.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface ProfileSubcomponent extends AndroidInjector<Profile> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Profile> {}
    }
}
