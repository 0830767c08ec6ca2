/*
 * Holds the latest values keyed by source position. The componentN operators let callers
 * destructure up to the first five values into whatever type they declare.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.combined

import org.koin.core.error.NoParameterFoundException

class CombinedValues<T> {
    private val values = mutableMapOf<Int, T>()

    val size: Int
        get() = values.size

    operator fun get(index: Int): T? {
        return values[index]
    }

    operator fun set(index: Int, value: T) {
        values[index] = value
    }

    operator fun <R> component1(): R {
        return elementAt(0)
    }

    operator fun <R> component2(): R {
        return elementAt(1)
    }

    operator fun <R> component3(): R {
        return elementAt(2)
    }

    operator fun <R> component4(): R {
        return elementAt(3)
    }

    operator fun <R> component5(): R {
        return elementAt(4)
    }

    /**
     * Throws when fewer values are held than index + 1. For example, with two values stored,
     * component3 asks for index 2 and fails. The cast to R is unchecked, so a type mismatch
     * surfaces where the value is used.
     */
    private fun <R> elementAt(index: Int): R {
        if (values.size <= index) {
            throw NoParameterFoundException("Can't get parameter value #$index from $this")
        }

        return values[index] as R
    }
}
