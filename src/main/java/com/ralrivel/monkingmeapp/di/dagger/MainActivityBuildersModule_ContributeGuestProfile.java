/*
 * Contributes an injector for GuestProfile through a child subcomponent whose factory is added to
 * the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers GuestProfile for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeGuestProfile {

    private MainActivityBuildersModule_ContributeGuestProfile() {}

    /**
     * Keyed by GuestProfile.class; a duplicate key in this map multibinding fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestProfile.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestProfileSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface GuestProfileSubcomponent extends AndroidInjector<GuestProfile> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestProfile> {}
    }
}
