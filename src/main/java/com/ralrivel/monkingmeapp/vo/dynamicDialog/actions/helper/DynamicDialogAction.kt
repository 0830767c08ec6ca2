/*
 * Base type for a dialog action that runs with a JSON object of parameters.
 */
package com.ralrivel.monkingmeapp.vo.dynamicDialog.actions.helper

import org.json.JSONObject

abstract class DynamicDialogAction {

	abstract fun execute(params: JSONObject)

}
