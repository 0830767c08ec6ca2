/*
 * Enum whose constants wrap a DynamicDialogAction and forward execute calls, with their JSON
 * params, to it.
 */
package com.ralrivel.monkingmeapp.vo.dynamicDialog

import com.ralrivel.monkingmeapp.vo.dynamicDialog.actions.helper.DynamicDialogAction
import org.json.JSONObject

enum class DynamicDialogActionType(
	private val action: DynamicDialogAction
) {
	;
	fun execute(params: JSONObject) {
		action.execute(params)
	}
}
