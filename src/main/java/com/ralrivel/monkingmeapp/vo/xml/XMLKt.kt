/*
 * Null-safe key lookups on Item?, so chained lookups through missing levels yield null.
 */
@file:JvmName("XMLKt")

package com.ralrivel.monkingmeapp.vo.xml

/**
 * for safety (nullable access)
 */
operator fun XML.Item?.get(key: String): XML.Item? = this?.get(key)

/**
 * Same null-safe lookup as the operator, under a plain function name.
 */
fun XML.Item?.got(key: String): XML.Item? = this?.get(key)
