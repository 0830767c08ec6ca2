// Stand-in for Firebase Instance ID (not served by the registry): a random id per process, dropped by
// deleteInstanceId.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {
    private var current: String? = null

    val id: String get() = synchronized(this) { current ?: UUID.randomUUID().toString().also { current = it } }

    val instanceId: Task<String> get() = Tasks.forResult(id)

    fun deleteInstanceId() = synchronized(this) { current = null }

    companion object {
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = shared
    }
}
