// Stand-in for Firebase's app registry (com.google.firebase:firebase-common; the Firebase SDKs are not served
// by the registry and would need the project's credentials): it keeps the application context for the
// other Firebase stand-ins and, as Firebase does at its start, has Instance ID make its token if it has none.
package com.google.firebase

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val application = context.applicationContext ?: context
            // Under Robolectric each test has an application of its own (a process, on a device).
            instance?.takeIf { it.applicationContext === application }?.let { return it }
            return FirebaseApp(application).also {
                instance = it
                FirebaseInstanceId.getInstance().forget()
                FirebaseInstanceId.getInstance().instanceId
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: throw IllegalStateException("FirebaseApp is not initialized")

        internal fun contextOrNull(): Context? = instance?.applicationContext
    }
}
