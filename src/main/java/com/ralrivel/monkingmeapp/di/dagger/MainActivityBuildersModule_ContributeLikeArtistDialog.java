/*
 * Contributes an injector for LikeArtistDialog through a child subcomponent whose factory is added
 * to the class-keyed injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers LikeArtistDialog for injection. The private constructor marks this as a bindings-only module.
 */
@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeLikeArtistDialog {

    private MainActivityBuildersModule_ContributeLikeArtistDialog() {}

    /**
     * Keyed by LikeArtistDialog.class. The factory's create call takes the dialog and returns the
     * injector that fills its fields.
     */
    @Binds
    @IntoMap
    @ClassKey(LikeArtistDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikeArtistDialogSubcomponent.Factory builderFactory);

    @Subcomponent
    public interface LikeArtistDialogSubcomponent extends AndroidInjector<LikeArtistDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LikeArtistDialog> {}
    }
}
