/*
 * Holds the shared state behind an ad screen: whether an ad is being waited for, whether to
 * dismiss, an optional end message, and whether the user can skip by paying bananas. The price
 * comes from remote config and the balance from profileRepo. Both feed hasEnoughBananas, which is
 * merged with waitingForAd into canSkipWithBananas. Subclasses supply the message and the skip
 * action, and may override the button handlers.
 */
package com.ralrivel.monkingmeapp.ui.ads.abstractions

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.repo.ProfileRepo

abstract class BaseAdScreenViewModel(
    application: Application,
    protected val profileRepo: ProfileRepo,
    remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(application) {
    val timeoutInMillis = 5000
    val bananasPrice = remoteConfig.getLong("skip_ad_with_bananas_price").toInt()

    private val currentBananas = profileRepo.currentBananansObservable

    abstract val message: SpannableString

    open val canGetMoreBananas = true
    open val canGoBack = true

    private val _waitingForAd = MutableLiveData<Boolean>()
    val waitingForAd: LiveData<Boolean> = _waitingForAd

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> = _shouldDismiss

    protected val _endMessage = MutableLiveData<String>()

    val endMessage: LiveData<String> = _endMessage
    /**
     * True only for a non-null, non-empty end message.
     */
    val showEndMessage = Transformations.map(endMessage) { !it.isNullOrEmpty() }

    val hasEnoughBananas = Transformations.map(currentBananas) { it >= bananasPrice }
    val canSkipWithBananas = MediatorLiveData<Boolean>()

    init {
        // Skipping is allowed only with enough bananas and no ad pending. For example, a price of
        // 50 with 40 bananas gives false, and once animatedProgressCompleted posts true the result
        // turns false whatever the balance.
        canSkipWithBananas.addSource(hasEnoughBananas) { hasEnoughBananas ->
            canSkipWithBananas.postValue(hasEnoughBananas && !(waitingForAd.value ?: false))
        }
        canSkipWithBananas.addSource(waitingForAd) { waitingForAd ->
            canSkipWithBananas.postValue(!waitingForAd && hasEnoughBananas.value != false)
        }
    }

    open fun getMoreBananas() {}

    open fun animatedProgressCompleted() {
        _waitingForAd.postValue(true)
    }

    open fun onBackButtonClick() {
        _shouldDismiss.postValue(true)
    }

    abstract fun onSkipWithBananasButtonClick()
}
