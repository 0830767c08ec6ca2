/*
 * Exposes a Koin module through KoinModule whose definition block is empty, so it provides
 * nothing.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule

import org.koin.core.module.Module
import org.koin.dsl.module

object AdapterModule : KoinModule {

    override val module: Module = module {

    }
}
