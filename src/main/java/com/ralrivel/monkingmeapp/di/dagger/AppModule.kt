/*
 * Turns the Application bound in AppComponent's builder into singleton Context and
 * ApplicationClass bindings. The cast throws ClassCastException if the running Application is
 * another class.
 */
package com.ralrivel.monkingmeapp.di.dagger

import android.app.Application
import android.content.Context

import com.ralrivel.monkingmeapp.ApplicationClass

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideAppContext(application: Application): Context {
        return application
    }

    @Singleton
    @Provides
    fun provideApplicationClass(application: Application): ApplicationClass {
        return application as ApplicationClass
    }

}
