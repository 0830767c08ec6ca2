/*
 * Lets dagger-android inject OpenSignInUpFragment: the subcomponent factory is placed in a map of
 * injector factories keyed by the fragment class, and a lookup under that key creates the
 * subcomponent that injects the fragment.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.OpenSignInUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.class)
public abstract class SignActivityBuildersModule_ContributeOpenSignInUpFragment {
  private SignActivityBuildersModule_ContributeOpenSignInUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenSignInUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenSignInUpFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<OpenSignInUpFragment> gives the subcomponent an inject method for
   * that fragment, and its nested Factory creates one from the fragment instance.
   */
  @Subcomponent
  public interface OpenSignInUpFragmentSubcomponent extends AndroidInjector<OpenSignInUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenSignInUpFragment> {}
  }
}
