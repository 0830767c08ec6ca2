package com.ralrivel.monkingmeapp.di.dagger

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/**
 * Una chiave per questi ViewModel ti permette di associarli con i loro Paradigmi in [ViewModelModule]
 */
@MapKey
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * The KClass value becomes the Class key of the map ViewModelFactory receives; binding the same
 * class twice is a Dagger build error.
 */
@MustBeDocumented
annotation class ViewModelKey(val value: KClass<out ViewModel>)
