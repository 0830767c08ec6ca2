/*
 * Fetches a VAST audio ad and turns it into a StreamingAd. load resets the attempt counter and
 * calls loadRandomTag, which picks a random tag, swaps its host prefix for the build-configured
 * base URL, requests the XML and hands its data to parse. parse reads the media file URL and the
 * title, then joins the impression and progress trackings built by parseTrackings. The counter is
 * a field shared by the recursive calls of one load.
 */
package com.ralrivel.monkingmeapp.model.ads.audio

import com.ralrivel.monkingmeapp.BuildConfig
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd
import com.ralrivel.monkingmeapp.vo.xml.XML
import com.ralrivel.monkingmeapp.vo.xml.get
import java.util.UUID
import kotlin.random.Random

class AudioAd {

    /**
     * Counts the requests made in the current load; it is reset when a load starts, when an ad is
     * found and when the load gives up.
     */
    private var loadTries: Int = 0

    /**
     * Candidate VAST request URLs; one is picked at random on every attempt, so the same tag can
     * repeat.
     */
    private val tags = listOf(
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gTGF0aW5vfHx8fE1vbmtpbmdtZSAoRVMpfHx8fEF1ZGlvLmFkfHx8fDM0MTF8fHx8NTAx",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gUmVnZ2FldG9ufHx8fE1vbmtpbmdtZSAoRVMpfHx8fEF1ZGlvLmFkfHx8fDM0MTF8fHx8NTAx",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gSGlwL0hvcC1SYXB8fHx8TW9ua2luZ21lIChFUyl8fHx8QXVkaW8uYWR8fHx8MzQxMXx8fHw1MDE=",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gUG9wfHx8fE1vbmtpbmdtZSAoRVMpfHx8fEF1ZGlvLmFkfHx8fDM0MTF8fHx8NTAx",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gVHJhcHx8fHxNb25raW5nbWUgKEVTKXx8fHxBdWRpby5hZHx8fHwzNDExfHx8fDUwMQ==",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gRWxlY3Ryb25pY3x8fHxNb25raW5nbWUgKEVTKXx8fHxBdWRpby5hZHx8fHwzNDExfHx8fDUwMQ==",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gRGFuY2V8fHx8TW9ua2luZ21lIChFUyl8fHx8QXVkaW8uYWR8fHx8MzQxMXx8fHw1MDE=",
        "https://vast.audio.ad/rq.php?trckId=TW9ua2luZ21lIC0gUm9ja3x8fHxNb25raW5nbWUgKEVTKXx8fHxBdWRpby5hZHx8fHwzNDExfHx8fDUwMQ=="
    )

    suspend fun load(): StreamingAd? {
        loadTries = 0
        return loadRandomTag()
    }

    // Tries random tags until one yields a playable ad, giving up after three attempts.
    private suspend fun loadRandomTag(): StreamingAd? {
        // For example, after three failed requests loadTries is 3, so the fourth call returns null
        // instead of recursing again.
        if (loadTries >= 3) {
            loadTries = 0
            return null
        }
        val stringUrl = this.tags.random(Random).replace("https://vast.audio.ad/", BuildConfig.AUDIO_AD_URL)
        this.loadTries++
        val xml = request(stringUrl).xml()
        // A missing body and an ad that parse rejects both count as a failed attempt and lead to
        // another recursive try.
        val ad = xml.data?.let { parse(it) }
        return if (ad == null) {
            loadRandomTag()
        } else {
            this.loadTries = 0
            ad
        }
    }

    /**
     * Builds an ad only when the MediaFile lookup under VAST/Ad/InLine/Creatives/Creative/Linear
     * yields a value, and otherwise returns null. Each ad gets a fresh random UUID, a missing
     * AdTitle becomes an empty title, and impressions are listed before the Linear tracking
     * events.
     */
    private fun parse(xml: XML): StreamingAd? {
        val vast = xml.get("VAST")
        return vast.get("Ad")
            .get("InLine")
            .get("Creatives")
            .get("Creative")
            .get("Linear")
            .get("MediaFiles")
            .get("MediaFile")
            ?.value
            ?.let { streaming -> StreamingAd(
                id = UUID.randomUUID().toString(),
                title = vast.get("Ad").get("InLine").get("AdTitle")?.value ?: "",
                ctaUrl = null,
                imageUrl = "https://data.app.example/file/mm-general-icons/advertising/ad.png",
                audioUrl = streaming,
                trackings = parseTrackings(listOfNotNull(vast.get("Ad").get("InLine").get("Impression"))) + parseTrackings(vast.get("Ad").get("InLine").get("Creatives").get("Creative").get("Linear").get("TrackingEvents").get("Tracking")?.items ?: emptyList())
            ) }
    }

    /**
     * Maps each item that has a URL value to a progress point, reading the event attribute and
     * falling back to id. For example, event="thirdQuartile" gives Tracking(0.75, url), while
     * items with no value or another name are dropped.
     */
    private fun parseTrackings(items: List<XML.Item>): List<StreamingAd.Tracking> {
        return items.mapNotNull { item ->
            item.value?.let { url ->
                when (item.attributes["event"] ?: item.attributes["id"]) {
                    ("start") -> StreamingAd.Tracking(0.0, url)
                    ("ImpressionConfirmationURL") -> StreamingAd.Tracking(0.0, url)
                    ("firstQuartile") -> StreamingAd.Tracking(0.25, url)
                    ("midpoint") -> StreamingAd.Tracking(0.5, url)
                    ("thirdQuartile") -> StreamingAd.Tracking(0.75, url)
                    ("complete") -> StreamingAd.Tracking(1.0, url)
                    else -> null
                }
            }
        }
    }
}
