// Stand-in for Firebase's app registry (com.google.firebase:firebase-common; the Firebase SDKs are not served
// by the registry and would need the project's credentials): it only keeps the application context for the
// other Firebase stand-ins.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: throw IllegalStateException("FirebaseApp is not initialized")

        internal fun contextOrNull(): Context? = instance?.applicationContext
    }
}
