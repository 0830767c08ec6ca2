/*
 * Runs AdIdFetcher's lookup on the IO dispatcher, then reports the ID as an AdvertisingId param;
 * when the fetcher returns null, nothing is reported.
 */
package app.zenderex.network.params

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdIdFetchJob (
    private val client: AdvertisingIdClient,
    private val callback: (Param) -> Unit
) {

    suspend fun fetchAndReport() {
        val id = withContext(Dispatchers.IO) { AdIdFetcher(client).fetch() }
        id?.let { callback.invoke(Param.AdvertisingId(it)) }
    }

}
