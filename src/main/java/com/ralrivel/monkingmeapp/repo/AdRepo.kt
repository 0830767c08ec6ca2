/*
 * Provides song ad operations: download ad queues, ad cancellation and banana subtraction are
 * passed straight to AdsApiService, while streaming ads come from a new AudioAd loaded inside a
 * cold flow, once per collection.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.AdsApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.LiveResource
import com.ralrivel.monkingmeapp.model.ads.audio.AudioAd
import com.ralrivel.monkingmeapp.vo.ad.AdQueueModel
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdRepo(
    private val adsApiService: AdsApiService
) {

    fun getDownloadAd(songId: Int): LiveResource<AdQueueModel> {
        return adsApiService.getDownloadAdQueue(songId)
    }

    fun cancelOngoingAd(songId: Int) {
        adsApiService.cancelOngoingAd(songId)
    }

    fun substractStreamingAdBananas(songId: Int) {
        adsApiService.substractStreamingAdBananas(songId)
    }

    fun getStreamingAd(): Flow<StreamingAd> =
        flow {
            val audioAd = AudioAd()
            // A null load result emits nothing, so the flow completes without a value.
            audioAd.load()?.let { emit(it) }
        }
}
