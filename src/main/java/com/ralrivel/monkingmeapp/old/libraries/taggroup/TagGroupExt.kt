/*
 * Merges TagGroup's separate click and change callbacks into a single check-change callback. A
 * click reports the tag as checked, and a deletion reports it as unchecked. The listener-interface
 * overload just forwards into the lambda overload, so both forms behave the same.
 */
package com.ralrivel.monkingmeapp.old.libraries.taggroup

fun TagGroup.setOnTagCheckChangeListener(onCheckChange: (tag: String, isChecking: Boolean) -> Unit) {
    this.setOnTagClickListener(object : TagGroup.OnTagClickListener {
        override fun onTagClick(tag: String) {
            onCheckChange(tag, true)
        }
    })

    this.setOnTagChangeListener(object : TagGroup.OnTagChangeListener {
        override fun onAppend(tagGroup: TagGroup, tag: String) {

        }

        override fun onDelete(tagGroup: TagGroup, tag: String) {
            onCheckChange(tag, false)
        }
    })
}

fun TagGroup.setOnTagCheckChangeListener(listener: OnTagCheckChangeListener) {
    this.setOnTagCheckChangeListener(onCheckChange = { tag: String, isChecking: Boolean ->
        listener.onCheckChange(tag, isChecking)
    })
}
