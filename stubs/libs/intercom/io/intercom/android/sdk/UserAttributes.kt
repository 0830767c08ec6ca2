// Stand-in for the Intercom SDK's user attributes (see Intercom.kt): a plain map of values.
package io.intercom.android.sdk

class UserAttributes private constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = HashMap<String, Any?>()
        fun withName(name: String?) = apply { values["name"] = name }
        fun withEmail(email: String?) = apply { values["email"] = email }
        fun withLanguageOverride(language: String?) = apply { values["language_override"] = language }
        fun withCustomAttribute(key: String, value: Any?) = apply { values[key] = value }
        fun build() = UserAttributes(HashMap(values))
    }
}
