/*
 * Reports the active network as wifi, mobile or not connected by reading ConnectivityManager's
 * active network info and mapping it to private integer codes. The boolean check and the message
 * helper both build on that mapping.
 */
package com.ralrivel.monkingmeapp.old.extra

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Singleton

@Singleton
class NetworkUtil(private val context : Context) {

    fun isInternet() = (getConnectivityStatus() == TYPE_WIFI|| getConnectivityStatus() == TYPE_MOBILE)

    fun getConnectivityStatus(): Int {
        val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, and any network type other than wifi or mobile is
        // also treated as not connected.
        val networkInfo = conn.activeNetworkInfo

        return when {
            networkInfo == null -> TYPE_NOT_CONNECTED
            networkInfo.type == ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            networkInfo.type == ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE

            else -> TYPE_NOT_CONNECTED
        }
    }

    /**
     * Each code that getConnectivityStatus can return has a message here.
     */
    fun getConnectivityStatusString(): String? {
        val conn = getConnectivityStatus()

        return when {
            conn == TYPE_WIFI -> "Wifi enabled"
            conn == TYPE_MOBILE -> "Mobile data enabled"
            conn == TYPE_NOT_CONNECTED -> "Not connected to Internet"

            else -> null
        }
    }

    companion object {
        private val TYPE_WIFI = 1
        private val TYPE_MOBILE = 2
        private val TYPE_NOT_CONNECTED = 0
    }

}
