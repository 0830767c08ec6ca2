/*
 * Holds a HashtagEntity together with its WrappingModel as one immutable value.
 */
package com.ralrivel.monkingmeapp.model.wrap

import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.old.HashtagEntity

data class UnwrappedHashtag(
        val hashtag: HashtagEntity,
        val wrapping: WrappingModel
)
