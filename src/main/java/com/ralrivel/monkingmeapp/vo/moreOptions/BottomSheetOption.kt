/*
 * Pairs a menu label with the callback that BottomSheetMenu runs when it is picked.
 */
package com.ralrivel.monkingmeapp.vo.moreOptions

data class BottomSheetOption(
	val text: String,
	val action: () -> Unit
)
