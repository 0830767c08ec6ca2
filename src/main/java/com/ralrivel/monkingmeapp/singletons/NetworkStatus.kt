/*
 * Tracks whether any connected network offers internet, through a ConnectivityManager callback
 * registered the first time the object is accessed. The callback keeps a set of networks that
 * report internet capability. Each event passes either the set's non-emptiness, or true on
 * onAvailable, to onInternetAvailabilityChange. That method updates a flag that
 * isInternetAvailable reads at once, and posts to LiveData. Observers of internetAvailability see
 * only changed values, because it goes through distinctUntilChanged.
 */
package com.ralrivel.monkingmeapp.singletons

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.helper.extensions.livedata.distinctUntilChanged
import org.koin.core.KoinComponent
import org.koin.core.get

object NetworkStatus: KoinComponent {
    private var internetAvailable: Boolean = false
    /**
     * A set, so repeated callbacks for one network count it once; losing one of two networks still
     * leaves availability true.
     */
    private val internetNetworks = mutableSetOf<Network>()
    private val _internetAvailability = MutableLiveData<Boolean>(false)
    val internetAvailability: LiveData<Boolean> = _internetAvailability.distinctUntilChanged()

    private val networkCallback: ConnectivityManager.NetworkCallback
            = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities){
            super.onCapabilitiesChanged(network, networkCapabilities)

            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                internetNetworks.add(network)
            else
                internetNetworks.remove(network)
            onInternetAvailabilityChange(internetNetworks.isNotEmpty())
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            internetNetworks.add(network)
            onInternetAvailabilityChange(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            internetNetworks.remove(network)
            onInternetAvailabilityChange(internetNetworks.isNotEmpty())
        }
    }

    init {
        val connectivityManager = get<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager
            .registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    fun isInternetAvailable() = internetAvailable

    private fun onInternetAvailabilityChange(isAvailable: Boolean){
        internetAvailable = isAvailable
        // postValue is used because these callbacks do not run on the main thread, so observers
        // get the value later than the flag above.
        _internetAvailability.postValue(isAvailable)
    }
}
