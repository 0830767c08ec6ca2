/*
 * Maps Uploader.class to the nested subcomponent's Factory, making Uploader injectable through
 * dagger.android once a component includes this module.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.class)
public abstract class MainActivityBuildersModule_ContributeUploader {

    private MainActivityBuildersModule_ContributeUploader() {}

    @Binds
    @IntoMap
    @ClassKey(Uploader.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploaderSubcomponent.Factory builderFactory);

    /**
     * Its Factory builds one subcomponent per Uploader passed in, and with no modules listed it
     * resolves dependencies from the parent component.
     */
    @Subcomponent
    public interface UploaderSubcomponent extends AndroidInjector<Uploader> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Uploader> {}
    }
}
