/*
 * Pairs a section name with a list position; names built from a Section are lowercased, while
 * raw() stores the name unchanged.
 */
package com.ralrivel.monkingmeapp.managers.tracking.section

data class ScreenSection private constructor(
    val name: String,
    val position: Int
) {
    constructor(
        section: Section,
        position: Int
    ) : this(section.name.lowercase(), position)

    companion object {

        fun raw(
            name: String,
            position: Int
        ): ScreenSection = ScreenSection(name, position)

    }

}
