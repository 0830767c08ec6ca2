/*
 * Makes MMAppCompatActivity injectable through a subcomponent whose Factory produces an
 * AndroidInjector<MMAppCompatActivity>. The binding method adds that Factory to the class-keyed
 * injector map.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeMMAppCompatActivity {

    private BuildersModule_ContributeMMAppCompatActivity() {
    }

    //Subcomponent
    @Subcomponent
    public interface MMAppCompatActivitySubcomponent extends AndroidInjector<MMAppCompatActivity> {

        //Factory
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MMAppCompatActivity> {
        }
    }

    /**
     * The key is this exact class, and dagger-android looks entries up by the runtime class of the
     * instance. A subclass of MMAppCompatActivity therefore needs its own entry and does not reuse
     * this one.
     */
    @Binds
    @IntoMap
    @ClassKey(MMAppCompatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MMAppCompatActivitySubcomponent.Factory builder);
}
