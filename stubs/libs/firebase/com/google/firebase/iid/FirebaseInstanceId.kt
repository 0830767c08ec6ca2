// Stand-in for Firebase Instance ID (not served by the registry): the token is a random id of its own, kept in the
// application's preferences until deleteInstanceId. As Firebase does, each token it makes is handed to the manifest's
// messaging service (the service answering com.google.firebase.MESSAGING_EVENT), which Android starts with it.
package com.google.firebase.iid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.UUID

class FirebaseInstanceId private constructor() {
    private var current: String? = null

    private val store get() = FirebaseApp.contextOrNull()?.getSharedPreferences(STORE, Context.MODE_PRIVATE)

    val id: String get() = synchronized(this) {
        current ?: store?.getString(TOKEN, null)?.also { current = it }
        ?: UUID.randomUUID().toString().also { current = it; store?.edit()?.putString(TOKEN, it)?.apply(); deliver(it) }
    }

    val instanceId: Task<String> get() = Tasks.forResult(id)

    fun deleteInstanceId() = synchronized(this) { current = null; store?.edit()?.remove(TOKEN)?.apply() }

    /** Each application (a process of its own) reads its token from its own preferences. */
    internal fun forget() = synchronized(this) { current = null }

    private fun deliver(token: String) {
        val context = FirebaseApp.contextOrNull() ?: return
        val event = Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(event, 0).firstOrNull()?.serviceInfo ?: return
        context.startService(Intent(FirebaseMessagingService.NEW_TOKEN)
            .setComponent(ComponentName(service.packageName, service.name)).putExtra(FirebaseMessagingService.TOKEN, token))
    }

    companion object {
        private const val STORE = "com.google.android.gms.appid"
        private const val TOKEN = "token"
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = shared
    }
}
