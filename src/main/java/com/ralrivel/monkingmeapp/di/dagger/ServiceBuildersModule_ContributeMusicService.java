/*
 * Registers a Dagger subcomponent that injects MusicService. The factory of
 * MusicServiceSubcomponent is bound into a map keyed by MusicService.class, which dagger.android
 * uses to find the injector for a service instance.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.musicManager.MusicService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.class)
public abstract class ServiceBuildersModule_ContributeMusicService {
  /**
   * Never instantiated; only the annotations are read.
   */
  private ServiceBuildersModule_ContributeMusicService() {}

  @Binds
  @IntoMap
  @ClassKey(MusicService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MusicServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MusicServiceSubcomponent extends AndroidInjector<MusicService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicService> {}
  }
}
