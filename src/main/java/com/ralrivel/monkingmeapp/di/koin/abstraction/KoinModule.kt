/*
 * Contract for objects that expose a Koin module through one property.
 */
package com.ralrivel.monkingmeapp.di.koin.abstraction

import org.koin.core.module.Module

interface KoinModule {
    val module: Module
}
