package com.ralrivel.monkingmeapp.listing.old.adapters.support

/**
 * This class represent the EmptyListAlert object that will be rendered if the list is empty.
 */
class EmptyListAlert(
        /**
         * This will display the list's state empty layout
         */
        val iconId: Int? = null,
        val title: String? = null,
        val message: String? = null,
        val buttonText: String? = null,
        val buttonAction: (() -> Unit)? = null,


        /**
         * This will be called when the whole data set has been cleared so that callbacks can be executed
         */
        val onEmptyCallback: (() -> Unit)? = null,
        /**
         * This will be called when the first item of the dataset is added
         */
        val onFilledCallback: ((insertedCount: Int) -> Unit)? = null
)
