/*
 * Shows a titled bottom sheet that lists the options in order and runs the action of the one
 * picked.
 */
package com.ralrivel.monkingmeapp.vo.moreOptions

import android.content.Context
import com.cocosw.bottomsheet.BottomSheet
import com.ralrivel.monkingmeapp.R

data class BottomSheetMenu(
	val title: String,
	val options: List<BottomSheetOption>
){
	private fun build(context: Context): BottomSheet.Builder {

		val b = BottomSheet.Builder(context, R.style.BottomSheet_StyleDialog)
		b.title(title)

		// Each option's list index is also its sheet item id.
		options.forEachIndexed { i, option ->
			b.sheet(i, option.text)
		}

		// The listener uses the id it receives to look up the option.
		b.listener { _, i ->
			options[i].action.invoke()
		}

		return b
	}

	fun show(context: Context) {
		build(context).show()
	}
}
