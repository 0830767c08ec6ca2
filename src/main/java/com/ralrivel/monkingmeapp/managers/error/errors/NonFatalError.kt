/*
 * Base class for non-fatal errors. The stack trace it reports is a single synthetic frame built
 * from subtitle and title. Each read of that stack trace also pushes the subclass's keys to
 * Crashlytics as custom keys, and clearKeys blanks them again.
 */
package com.ralrivel.monkingmeapp.managers.error.errors

import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class NonFatalError : Exception() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    abstract val title: String
    abstract val subtitle: String
    abstract val keys: HashMap<String, String>

    override fun getStackTrace(): Array<StackTraceElement> {
        val stack = ArrayList<StackTraceElement>()
        stack.add(StackTraceElement(
                subtitle,
                "",
                title.replace("/", "|"),
                0
        ))

        // The keys are written as a side effect, so every read of the stack trace sets them again.
        addKeys()

        return stack.toTypedArray()
    }

    private fun addKeys() {
        for ((key, value) in keys) {
            crashlytics.setCustomKey(key, value)
        }
    }

    fun clearKeys() {
        for (key in keys.keys) {
            // Keys are overwritten with empty strings, not removed. The names come from reading
            // keys again, so a computed keys must still produce the same entries.
            crashlytics.setCustomKey(key, "")
        }
    }

}
