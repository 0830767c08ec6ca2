package com.ralrivel.monkingmeapp.helper.extensions

import kotlin.reflect.KClass

/**
 * The constant of E whose name is exactly [name], or null when there is none (no exception).
 */
inline fun <reified E : Enum<E>> safeValueOf(name: String): E? =
    enumValues<E>().firstOrNull { it.name == name }

@JvmName("safeValueOfExt")
fun <E : Enum<E>> KClass<E>.safeValueOf(name: String): E? = safeValueOf(this, name)

fun <E : Enum<E>> safeValueOf(enumClass: KClass<E>, name: String): E? =
    enumClass.java.enumConstants?.firstOrNull { it.name == name }
