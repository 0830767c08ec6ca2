/*
 * Lets dagger-android inject SignUpFragment: its subcomponent factory is bound into a map keyed by
 * SignUpFragment.class, and a lookup under that key builds the injector for the fragment.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.class)
public abstract class SignActivityBuildersModule_ContributeSignUpWithEmail {
  private SignActivityBuildersModule_ContributeSignUpWithEmail() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
