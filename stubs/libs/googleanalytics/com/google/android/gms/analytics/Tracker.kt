// Stand-in for Google Analytics' tracker (com.google.android.gms:play-services-analytics needs -impl artifacts
// the registry does not serve; an analytics service, not rebuilt): it sends nothing.
package com.google.android.gms.analytics

class Tracker {
    var advertisingIdCollection = false
        private set

    fun enableAdvertisingIdCollection(enabled: Boolean) { advertisingIdCollection = enabled }
}
