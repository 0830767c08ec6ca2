/*
 * Drives a password recovery dialog. One response listener is handed to the profile repository,
 * and the progress, error text and success values are all derived from it as LiveData. onRecover
 * either posts a local validation error or starts the recovery request.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.RemoteResponse
import com.ralrivel.monkingmeapp.apiservice.old.RemoteResponseListener
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import javax.inject.Inject

class ForgotPasswordDialogViewModel @Inject constructor(
        application: Application,
        private val profileRepository: ProfileRepository
) : AndroidViewModel(application) {

    private val recoverPasswordResponseListener = RemoteResponseListener()
    val isProgressMode: LiveData<Boolean>

    private val _errorMessage = MediatorLiveData<String?>()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    val didRecoverSucceed: LiveData<Boolean>

    init {
        // True only while the latest response is LOADING. Like the other mapped values, it updates
        // only while something observes it.
        isProgressMode = Transformations.map(recoverPasswordResponseListener) { it.status == RemoteResponse.Status.LOADING }
        // Any response that is not a failure clears the error, so an earlier message disappears as
        // soon as a new request starts loading.
        _errorMessage.addSource(recoverPasswordResponseListener) { response ->
            if (response.status == RemoteResponse.Status.FAILURE) {
                _errorMessage.postValue(response.message)
            } else {
                _errorMessage.postValue(null)
            }
        }
        didRecoverSucceed = Transformations.map(recoverPasswordResponseListener) { it.status == RemoteResponse.Status.SUCCESS }
    }

    fun onRecover(email: String?) {
        // A null or empty email never reaches the repository. The error text comes from a string
        // resource instead, and the progress and success values stay as they were.
        if (email.isNullOrEmpty()) {
            _errorMessage.postValue(getApplication<Application>().getString(R.string.email_required))
        } else {
            profileRepository.recoverPassword(email, recoverPasswordResponseListener)
        }
    }
}
