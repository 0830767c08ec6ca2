/*
 * Holds text that is either a literal string or a string resource, resolved against a Context only
 * when get is called.
 */
package com.ralrivel.monkingmeapp.vo

import android.content.Context

sealed class Message {

    data class String(private val value: kotlin.String) : Message() {
        override fun get(context: Context): kotlin.String = value
    }

    data class Res(private val value: Int) : Message() {
        override fun get(context: Context): kotlin.String = context.getString(value)
    }

    abstract fun get(context: Context): kotlin.String
}
