package com.ralrivel.audioplayback.di

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * Interface for components defined in the context of the dependency injection
 */
internal interface InjectionComponent : KoinComponent {

    /**
     * Resolves from Injector's own KoinApplication instead of the global Koin context.
     */
    override fun getKoin(): Koin = Injector.koinApp.koin
}
