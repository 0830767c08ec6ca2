/*
 * Models implement Identifiable to expose a String id and declare equals.
 */
package com.ralrivel.monkingmeapp.model.helper

interface Identifiable {
    val id: String
    override fun equals(other: Any?): Boolean
}
