/*
 * Lets CreatePlaylistDialog be injected. A subcomponent's Factory produces the
 * AndroidInjector<CreatePlaylistDialog>, and the abstract binding registers that Factory in the
 * injector map keyed by the dialog's class.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.class
)
public abstract class MainActivityBuildersModule_ContributeCreatePlaylistDialog {

    private MainActivityBuildersModule_ContributeCreatePlaylistDialog() {
    }

    //Subcomponent
    @Subcomponent
    public interface CreatePlaylistDialogSubcomponent extends AndroidInjector<CreatePlaylistDialog> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreatePlaylistDialog> {}
    }

    /**
     * Only this binding connects the subcomponent to the map; declaring the subcomponent alone
     * would leave the dialog without an injector.
     */
    @Binds
    @IntoMap
    @ClassKey(CreatePlaylistDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CreatePlaylistDialogSubcomponent.Factory builder);
}
