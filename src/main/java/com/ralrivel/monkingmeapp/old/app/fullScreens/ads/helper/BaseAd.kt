/*
 * Base for an ad source. init stores the activity and application, then runs instantiate and load.
 * Subclasses report load results through onAvailabilityChanged, which tells the delegate, updates
 * adState and, on success, refills the retry count that reload spends.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseAd {
    abstract val TAG: String

    private var isAvailable: Boolean = true
    /**
     * A newly set delegate is told the current availability at once.
     */
    var delegate: AdDelegateInterface? = null
        set(value) {
            value?.onAvailabilityChanged(isAvailable)
            field = value
        }

    var application: Application? = null
    protected var activity: Activity? = null

    protected abstract fun instantiate()

    open fun load() {
        _adState.postValue(AdState.LOADING)
    }

    abstract fun isLoaded(): Boolean

    abstract fun show(placement: AdPlacement)

    /**
     * With the default 3 strikes and 30000 ms delay, three retries run 30 s apart on the main
     * looper, and a fourth call goes to onReloadStrikesExceeded.
     */
    fun reload() {
        if (initialReloadStrikes == null) initialReloadStrikes = reloadStrikes
        if (reloadStrikes > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ reloadStrikes--;load() }, reloadDelay)
        } else {
            onReloadStrikesExceeded()
        }
    }

    open fun onReloadStrikesExceeded() {
    }

    open fun deinit() {
    }

    open var reloadStrikes = 3
    open var reloadDelay: Long = 30000
    private var initialReloadStrikes: Int? = null

    fun onAvailabilityChanged(isAvailable: Boolean) {
        delegate?.onAvailabilityChanged(isAvailable)
        this.isAvailable = isAvailable
        // A successful load restores the strike count that reload first recorded.
        if (isAvailable) initialReloadStrikes?.let { reloadStrikes = it }
        _adState.postValue(if (isAvailable) AdState.READY else AdState.EMPTY)
    }

    /**
     * The activity and application are set before instantiate because subclasses read application
     * there.
     */
    fun init(activity: Activity) {
        this.activity = activity
        this.application = activity.application
        instantiate()
        load()
    }

    private val _adState = MutableLiveData<AdState>()
    val adState: LiveData<AdState>
        get() = _adState

    enum class AdState {
        LOADING, READY, EMPTY
    }
}
