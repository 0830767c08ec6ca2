package com.ralrivel.monkingmeapp.di.dagger

import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog
import com.ralrivel.monkingmeapp.old.launch.OpenSignInUpFragment
import com.ralrivel.monkingmeapp.old.launch.SignInFragment
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is where the fragments of the sign-in/sign-up process get their Android injectors
 */

@Module
abstract class SignActivityBuildersModule {
    //MODIFY/ADD CODE FOR EACH FRAGMENT IN SIGN-IN-UP PROCESS
    @ContributesAndroidInjector
    abstract fun contributeOpenSignInUpFragment(): OpenSignInUpFragment

    @ContributesAndroidInjector
    abstract fun contributeSignIn(): SignInFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpWithEmail(): SignUpFragment

    /**
     * Every fragment or dialog injected by dagger.android needs its own entry here; a type left
     * out has no injector factory, so its injection fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributeForgotPasswordDialog(): ForgotPasswordDialog
}
