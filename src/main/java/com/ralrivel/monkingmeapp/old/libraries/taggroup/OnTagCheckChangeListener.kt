/*
 * Callback contract that reports a tag name together with its new checked state.
 */
package com.ralrivel.monkingmeapp.old.libraries.taggroup

interface OnTagCheckChangeListener {
    fun onCheckChange(tag: String, isChecked: Boolean)
}
