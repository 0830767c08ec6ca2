package com.ralrivel.monkingmeapp.old.extra

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * The id of this installation: a random UUID written to a file in the app's private files on the
 * first call and read back afterwards, so it lasts until the app's data is cleared.
 */
object Installation {
    private const val INSTALLATION = "INSTALLATION"
    private var sID: String? = null

    @JvmStatic
    @Synchronized
    fun id(context: Context): String {
        sID?.let { return it }
        val file = File(context.filesDir, INSTALLATION)
        if (!file.exists()) file.writeText(UUID.randomUUID().toString())
        return file.readText().also { sID = it }
    }
}
