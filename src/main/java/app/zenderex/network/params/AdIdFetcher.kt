/*
 * Reads the advertising ID through AdvertisingIdClient, returning null when ad tracking is limited
 * or any step throws.
 */
package app.zenderex.network.params

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdIdFetcher (
    private val client: AdvertisingIdClient
) {

    suspend fun fetch() = try {
        client.start()
        val advertisingInfo = client.info
        client.finish()
        if (!advertisingInfo.isLimitAdTrackingEnabled) advertisingInfo.id
        else null
    }
    catch (e: Exception) {
        // A second failure is ignored, so null is still returned.
        runCatching { client.finish() }
        null
    }

}
