/*
 * Adds SynchronizationManager to dagger.android's map of injector factories, keyed by its class,
 * so members injection for it goes through SynchronizationManagerSubcomponent.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.class)
public abstract class ServiceBuildersModule_ContributeSynchronizationManager {
  private ServiceBuildersModule_ContributeSynchronizationManager() {}

  /**
   * The subcomponent's Factory is exposed as an AndroidInjector.Factory under this class key. A
   * second entry with the same key would be a duplicate map binding.
   */
  @Binds
  @IntoMap
  @ClassKey(SynchronizationManager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SynchronizationManagerSubcomponent.Factory builder);

  @Subcomponent
  public interface SynchronizationManagerSubcomponent extends AndroidInjector<SynchronizationManager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SynchronizationManager> {}
  }
}
