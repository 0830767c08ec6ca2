/*
 * Lets dagger-android inject SynchronizedService: the subcomponent's factory is bound into a map
 * keyed by the service class, and a lookup under that key builds the subcomponent and fills the
 * service's injected members.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.class)
public abstract class ServiceBuildersModule_ContributeSynchronizedService {
  /**
   * The private constructor keeps the class uninstantiable, because it holds only binding
   * declarations.
   */
  private ServiceBuildersModule_ContributeSynchronizedService() {}

  @Binds
  @IntoMap
  @ClassKey(SynchronizedService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SynchronizedServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SynchronizedServiceSubcomponent extends AndroidInjector<SynchronizedService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SynchronizedService> {}
  }
}
