package com.ralrivel.monkingmeapp.old.launch

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Class of Activity that can be used with SignActivityViewModel.
 *
 * - Bind all observables that need by ViewModel helpers
 */
abstract class KotlinCompatSignActivity : MMAppCompatActivity() {

    /*
     * ViewModel is obtained lazily on first access.
     */
    protected val viewModel: SignActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first access must happen on the main
        // thread, as onCreate does.
        getViewModel<SignActivityViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first read of viewModel here creates it. Binding follows super.onCreate so the
        // activity is initialised as a lifecycle owner.
        bindObservables()
    }

    private fun bindObservables() {
        bindFragmentToOpen()
        bindActivityToLaunch()
        bindGoBack()
    }

    /** Open fragment that passed into the view model. */
    private fun bindFragmentToOpen() {
        viewModel.fragmentToOpen.observe(this, androidx.lifecycle.Observer { fragment ->
            openFragment(fragment)
        })
    }



    /** Open new activity that passed into the view model. */
    private fun bindActivityToLaunch() {
        viewModel.activityToLaunch.observe(this, androidx.lifecycle.Observer { activity ->
            val intent = Intent(this, activity.java)
            startActivity(intent)
            // Finishing after starting the next activity drops this one from the back stack. The
            // transition call follows both so the fade applies to this switch.
            finish()
            overridePendingTransition(R.anim.fade_in_slow, R.anim.static_slow)
        })
    }

    /** Goes back when the view model requests it. */
    private fun bindGoBack() {
        // Only true triggers goBack. False is ignored.
        viewModel.goBack.singleObserve(this) { shouldGoBack ->
            if (shouldGoBack) {
                goBack()
            }
        }
    }

    /**
     * Navigation implemented by subclasses.
     */
    protected abstract fun openFragment(fragment: Fragment)
    protected abstract fun goBack()
}
