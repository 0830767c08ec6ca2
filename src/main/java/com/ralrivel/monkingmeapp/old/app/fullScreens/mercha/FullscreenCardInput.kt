/*
 * A card payment screen: it reads card data from a Stripe CardInputWidget and an email, checks
 * them, and hands both to BasketViewModel.processCheckout. It observes the view model's item
 * count, total, payment state and user address, and switches between the content, progress and
 * error panes as the payment state changes. On success or error it asks MainActivity to replace it
 * with FullscreenPaymentFinished. The hasProceedToCheckout flag, set once Buy passes its checks,
 * makes back navigation depend on the view model. onCreate must run before onActivityCreated,
 * because the observers and listeners there use vmBasket and requireView().
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository.ResponseStatus
import com.stripe.android.view.CardInputWidget

import javax.inject.Inject

import trikita.log.Log

/**
 * newInstance sets the static resetPayment flag and the first onCreate after it clears it, so
 * only that onCreate calls vmBasket.resetPayment(), not a later recreation.
 */
class FullscreenCardInput : MMFragment(), Injectable {

    companion object {

        var resetPayment = false
        var TAG = "PMM-FCI"

        /**
         * The arguments bundle stays empty; the only side effect is raising the shared flag read
         * in onCreate.
         */
        fun newInstance() : FullscreenCardInput {

            val fullscreenCardInput = FullscreenCardInput()
            val args = Bundle()
            fullscreenCardInput.arguments = args

            resetPayment = true
            return fullscreenCardInput

        }
    }

    /**
     * Injected through Injectable; it must be set before onCreate reads it, or lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var vmBasket: BasketViewModel

    /**
     * Stays false until Buy passes every check; onSaveInstanceState stores it so a recreated
     * fragment keeps the gate on back navigation.
     */
    private var hasProceedToCheckout : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a configuration change returns the same BasketViewModel
        // instance; init() runs on every onCreate.
        vmBasket = ViewModelProviders.of(this, viewModelFactory).get(BasketViewModel::class.java)
        vmBasket.init()
        if(resetPayment) {
            vmBasket.resetPayment()
            resetPayment = false
        }
    }

    /**
     * Runs after onCreateView, so requireView() is valid in everything called from here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is restored from saved state when present and otherwise keeps its value, so back
        // navigation is free only until Buy passes validation.
        hasProceedToCheckout = savedInstanceState?.getBoolean("hasProceedToCheckout", hasProceedToCheckout) ?: hasProceedToCheckout
        setInitialContent()

        setListeners()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // no callback touches a dead view.
        vmBasket.basketNumberItems?.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                requireView().findViewById<TextView>(R.id.tvNumberItems).text = it.toString()
            }
        })
        vmBasket.basketTotal?.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                requireView().findViewById<TextView>(R.id.tvPriceNumber).text = it
            }
        })

        // Each payment state maps to a pane. NONE shows the form, the order and payment steps show
        // progress with the matching text and hide the back arrow, and SUCCESFUL and ERROR leave
        // this screen.
        vmBasket.responseProcessPayment?.observe(viewLifecycleOwner, Observer { responseStatus ->
            if(responseStatus != null) {
                Log.d(TAG, "responseProcessPayment state " + responseStatus.responseState)
                when (responseStatus.responseState) {

                    ResponseStatus.ResponseState.NONE -> {
                        requireView().findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
                    }

                    ResponseStatus.ResponseState.ADDING_PRODUCTS_TO_SERVER_BASKET, ResponseStatus.ResponseState.MAKING_ORDER -> {
                        requireView().findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
                        // Visibility is set only when the progress pane is hidden, so later states
                        // that keep it on screen only change the text.
                        if(requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility == View.GONE) {
                            requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility = View.VISIBLE
                        }
                        requireView().findViewById<TextView>(R.id.tvProgressInfo).text = getString(R.string.MakingOrder)
                        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivGoBack).visibility = View.GONE
                    }

                    ResponseStatus.ResponseState.ASKING_FOR_STRIPE_PUBLIC_KEY, ResponseStatus.ResponseState.ASKING_FOR_TOKEN, ResponseStatus.ResponseState.MAKING_PAYMENT -> {
                        requireView().findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
                        if(requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility == View.GONE) {
                            requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility = View.VISIBLE
                        }
                        requireView().findViewById<TextView>(R.id.tvProgressInfo).text = getString(R.string.MakingPayment)
                        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivGoBack).visibility = View.GONE
                    }

                    // Both end states open FullscreenPaymentFinished, with a flag telling it
                    // whether the payment succeeded.
                    ResponseStatus.ResponseState.SUCCESFUL -> {
                        (activity as MainActivity).newFullscreenFragment(FullscreenPaymentFinished.newInstance(true))
                    }
                    ResponseStatus.ResponseState.ERROR -> {
                        (activity as MainActivity).newFullscreenFragment(FullscreenPaymentFinished.newInstance(false))
                    }
                    else -> {}
                }
            }
        })

        // Each non-null emission replaces the email field's text with the stored address's email.
        vmBasket.addressUserLD?.observe(viewLifecycleOwner, Observer {
            if(it != null) {

                requireView().findViewById<EditText>(R.id.etEmail).setText(it.email, TextView.BufferType.EDITABLE)

            }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fullscreen_input_card, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onActivityCreated.
        outState.putBoolean("hasProceedToCheckout", hasProceedToCheckout)
    }


    // ----------------------------------------------------- SETING ----------------------------------------------------//

    private fun setInitialContent() {
        // The labels are upper-cased with the device's default locale.
        requireView().findViewById<TextView>(R.id.tvSubtotal).text = getString(R.string.total).toUpperCase()
        requireView().findViewById<TextView>(R.id.tvBuy).text = getString(R.string.Buy).toUpperCase()
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvNumberItems).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivStore).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvName).text = getString(R.string.Payment)


        // Glide loads both bundled drawables tied to this fragment's lifecycle, so the loads stop
        // when the fragment does.
        GlideApp
            .with(this)
            .load(R.drawable.ic_cards)
            .fitCenter()
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivCards))
        GlideApp
            .with(this)
            .load(R.drawable.ic_powered_by_stripe)
            .fitCenter()
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivStripe))

    }

    private fun setListeners() {

        // The back arrow goes through the same onGoBack gate as any other back request.
        requireView().findViewById<ImageView>(R.id.ivGoBack).setOnClickListener {
            onGoBack()
        }

        requireView().findViewById<TextView>(R.id.tvBuy).setOnClickListener {

            /* Get the information from the Stripe Card Widget to capture the information. After this, check if
             there are any errors in the remaining fields. */
            val card = requireView().findViewById<CardInputWidget>(R.id.cardInputWidged).card
            // The checks run in order: email, then a missing card, then validateCard. Only the
            // first failure is shown, and a missing card and a card that fails validation get the
            // same message.
            if(!Utils.isEmailValid(requireView().findViewById<EditText>(R.id.etEmail).text.toString())) {
                setError(getString(R.string.wrongEmail))
            } else if(card == null) {
                setError(getString(R.string.invalidCardData))
            } else if(!card.validateCard()){
                setError(getString(R.string.invalidCardData))
            } else {
                // The flag is raised before processCheckout, so from here on back navigation must
                // be allowed by the view model.
                hasProceedToCheckout = true
                vmBasket.processCheckout(card, requireView().findViewById<EditText>(R.id.etEmail).text.toString())
            }
        }


    }




//---------------------------------------- AUXILIAR --------------------//
    fun setError(str: String) {
        requireView().findViewById<TextView>(R.id.tvError).text = str
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.rlProgress).visibility = View.GONE
    }

    /**
     * Before a valid Buy, back always leaves. After it, back leaves only if
     * goBackFromFSCardInputIfPossible returns true; otherwise a toast is shown and the screen
     * stays.
     */
    fun onGoBack() {
        if(hasProceedToCheckout) {
            if(!vmBasket.goBackFromFSCardInputIfPossible()) {
                Toast.makeText(context, getString(R.string.YouCanNotGoBackBecausePaymentIsBeingProceed), Toast.LENGTH_LONG).show()
                return
            }
        }
        (activity!! as MainActivity).manualBack()
    }
}
