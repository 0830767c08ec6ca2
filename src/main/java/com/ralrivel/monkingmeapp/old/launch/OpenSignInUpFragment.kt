/*
 * Abstract fragment base that gives every subclass a vmLoggedUser, created in onCreate from the
 * injected viewModelFactory.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel

import javax.inject.Inject

abstract class OpenSignInUpFragment : MMFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vmLoggedUser: LoggedUserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than its activity, and viewModelFactory must already be
        // injected when this runs.
        vmLoggedUser = ViewModelProviders.of(this, viewModelFactory)
                .get(LoggedUserViewModel::class.java)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
