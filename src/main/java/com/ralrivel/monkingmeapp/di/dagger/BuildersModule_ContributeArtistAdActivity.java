/*
 * Lets ArtistAdActivity be injected. The module declares a subcomponent whose Factory builds an
 * AndroidInjector for that activity, and the binding method files the Factory in the multibound
 * injector map under ArtistAdActivity.class. A dispatching injector looks the Factory up there
 * when the activity asks to be injected.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeArtistAdActivity {

    private BuildersModule_ContributeArtistAdActivity() {
    }

    //Subcomponent
    @Subcomponent
    public interface ArtistAdActivitySubcomponent extends AndroidInjector<ArtistAdActivity> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistAdActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ArtistAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArtistAdActivitySubcomponent.Factory builder);
}
