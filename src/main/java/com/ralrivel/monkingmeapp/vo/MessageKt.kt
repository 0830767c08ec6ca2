/*
 * Extension that wraps a plain String as a literal Message.
 */
@file:JvmName("MessageKt")

package com.ralrivel.monkingmeapp.vo

fun String.asMessage(): Message.String = Message.String(this)
