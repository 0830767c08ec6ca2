package com.ralrivel.monkingmeapp.helper.extensions

import kotlin.reflect.KClass

/**
 * The constant of enum [T] named [name], or null when there is none.
 */
inline fun <reified T : Enum<T>> safeValueOf(name: String?): T? =
    enumValues<T>().firstOrNull { it.name == name }

fun <T : Enum<T>> safeValueOf(type: KClass<T>, name: String?): T? = type.safeValueOf(name)

@JvmName("safeValueOfClass")
fun <T : Enum<T>> KClass<T>.safeValueOf(name: String?): T? =
    java.enumConstants?.firstOrNull { it.name == name }
