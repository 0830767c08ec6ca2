/*
 * Extends ToolPlatform, whose initialize and profile calls the manager uses, with a call that
 * reports a non-fatal error.
 */
package com.ralrivel.monkingmeapp.managers.error

import com.ralrivel.monkingmeapp.managers.error.errors.NonFatalError
import com.ralrivel.monkingmeapp.managers.helper.ToolPlatform

interface ErrorReportingPlatform : ToolPlatform {

    fun report(error: NonFatalError)

}
