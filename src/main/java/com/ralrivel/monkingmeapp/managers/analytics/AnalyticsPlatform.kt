/*
 * Analytics backend contract: ToolPlatform plus setting keyed user properties.
 */
package com.ralrivel.monkingmeapp.managers.analytics

import com.ralrivel.monkingmeapp.managers.helper.ToolPlatform

interface AnalyticsPlatform: ToolPlatform {
    fun setProperty(key: String, value: Any)
}
