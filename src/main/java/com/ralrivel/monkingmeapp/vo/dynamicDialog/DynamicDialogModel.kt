/*
 * Builds a serializable dialog description from a JSON payload. Its Action pairs an optional
 * DynamicDialogActionType with a params object, and executing it hands those params to that type's
 * wrapped action.
 */
package com.ralrivel.monkingmeapp.vo.dynamicDialog

import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import java.io.Serializable
import java.util.Locale
import org.json.JSONObject

data class DynamicDialogModel (
	val title: String,
	val body: String,
	val image: String,
	val button: String,
	val action: Action
): Serializable {

	/**
	 * Keys differ from property names: body reads "subtitle" and button reads "cta_text". Missing
	 * keys fall back to empty text or an empty action object.
	 */
	constructor(json: JSONObject): this (
		title    = json.getStringIfAvailable("title", ""),
		body     = json.getStringIfAvailable("subtitle", ""),
		image    = json.getStringIfAvailable("image", ""),
		button   = json.getStringIfAvailable("cta_text", ""),
		action   = Action(json.getJSONObjectIfAvailable("action", JSONObject()))
	)

	data class Action (
		val actionType: DynamicDialogActionType?,
		val actionParams: JSONObject
	) {
		// The type name is uppercased with the default locale before the enum lookup, so "close"
		// is looked up as "CLOSE".
		constructor(json: JSONObject): this(
			actionType = safeValueOf(DynamicDialogActionType::class, json.getStringIfAvailable("type", "").uppercase(Locale.getDefault())),
			actionParams = json.getJSONObjectIfAvailable("params", JSONObject())
		)

		// Does nothing when actionType is null.
		fun execute() {
			actionType?.execute(actionParams)
		}

	}
}
