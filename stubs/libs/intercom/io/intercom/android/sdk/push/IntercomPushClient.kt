// Stand-in for the Intercom SDK's push client (see Intercom.kt): an Intercom push is one whose data names
// Intercom as its receiver; with no Intercom service none arrives, so handling one does nothing.
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    var token: String? = null
        private set

    fun sendTokenToIntercom(application: Application, token: String) { this.token = token }

    fun isIntercomPush(data: Map<String, String>): Boolean = data["receiver"] == "intercom_sdk"

    fun handlePush(application: Application, data: Map<String, String>) {}
}
