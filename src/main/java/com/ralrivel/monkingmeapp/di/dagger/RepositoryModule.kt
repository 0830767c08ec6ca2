/*
 * Declares an empty Dagger module, so listing it in AppComponent contributes no bindings.
 */
package com.ralrivel.monkingmeapp.di.dagger

import dagger.Module

@Module
class RepositoryModule
