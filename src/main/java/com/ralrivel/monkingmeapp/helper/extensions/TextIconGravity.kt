/*
 * Enumerates four gravity choices; the enum carries no data or behaviour of its own.
 */
package com.ralrivel.monkingmeapp.helper.extensions

enum class TextIconGravity {
    START, TEXT_START, END, TEXT_END;
}
