/*
 * Gives the child position of the checked button: -1 when nothing is checked or the view found is
 * not a direct child.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.widget.RadioGroup

inline val RadioGroup.checkedRadioButtonIndex: Int get() =
    this.indexOfChild(
        this.findViewById(this.checkedRadioButtonId)
    )
