/*
 * Lets dagger-android inject SignInFragment: its subcomponent factory is put into a map keyed by
 * SignInFragment.class, so a lookup under that key yields the injector for the fragment.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.SignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.class)
public abstract class SignActivityBuildersModule_ContributeSignIn {
  private SignActivityBuildersModule_ContributeSignIn() {}

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
