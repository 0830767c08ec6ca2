/*
 * Runs the shipping-address step of the basket checkout: the user types a receiver address and
 * picks a country, and the fragment sends each change to BasketViewModel and renders what its
 * LiveData sends back. The flow is: text edits and country picks call checkAddressChange, the buy
 * button calls updateAddress until the address is checked and the shipping option is SUCCESSFUL,
 * and only then opens the card input screen. Observers for the stored address, the basket total,
 * the shipping price, the shipping-option request state and the address-checked flag drive the
 * visible panels and the button label. vmBasket must be set and initialised in onCreate before
 * onActivityCreated reads its regions and LiveData, and requireView() is valid only because the
 * view already exists by then.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.model.old.AddressUserModel
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import fr.ganfra.materialspinner.MaterialSpinner
import javax.inject.Inject
import kotlinx.android.synthetic.main.fullscreen_enter_address.view.*
import kotlinx.android.synthetic.main.spinner_selected_item.view.*
import trikita.log.Log

/**
 * Handles its own clicks for the back arrow and the buy button through the View.OnClickListener it
 * implements.
 */
class FullscreenShipping: MMFragment(), Injectable, View.OnClickListener{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    lateinit var vmBasket: BasketViewModel

    /**
     * Region code of the chosen country, shared by the spinner listener, updateCountryCode's
     * selection, the text watcher and the buy handler; it stays null until a region matches, and
     * the watcher then sends an empty string in its place.
     */
    var countryCode: String? = null

    companion object {
        var TAG = "PMM-FEA"

        /**
         * Builds the fragment with an empty argument bundle, so the screen takes all its data from
         * the view model.
         */
        fun newInstance(): FullscreenShipping {
            val fShipping = FullscreenShipping()
            val bundle = Bundle()

            fShipping.arguments = bundle
            return fShipping
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the injected factory, so viewModelFactory must be injected before this line; init()
        // is called before setInitialContent reads vmBasket.regions.
        vmBasket = ViewModelProviders.of(this, viewModelFactory).get(BasketViewModel::class.java)
        vmBasket.init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners are attached before the observers, so when the stored address arrives and
        // setText fills the fields, each setText fires the text watcher and calls
        // checkAddressChange again.
        setInitialContent()
        setListeners()

        // Fills the form from a saved address; a null value leaves the fields unchanged.
        vmBasket.addressUserLD?.observe(this, Observer<AddressUserModel?> { a ->
            if(a!=null){
                requireView().etReceiverName.setText(a.name, TextView.BufferType.EDITABLE)
                requireView().etAddressLine1.setText(a.addressLine1, TextView.BufferType.EDITABLE)
                requireView().etAddressLine2.setText(a.addressLine2, TextView.BufferType.EDITABLE)
                requireView().etPhoneNumber.setText(a.phoneNumber, TextView.BufferType.EDITABLE)
                requireView().etCity.setText(a.city, TextView.BufferType.EDITABLE)
                requireView().etPostalCode.setText(a.postalCode, TextView.BufferType.EDITABLE)
                // Selecting the spinner row fires onItemSelected, which sets countryCode and calls
                // checkAddressChange with the newly filled fields.
                updateCountryCode(a.countryCode)
            }
        })

        vmBasket.basketTotal?.observe(this, Observer<String?> { s ->
            if(s!=null) requireView().tvPriceNumber.text=s
        })

        // Any price string other than the literal "0.00€" is shown together with a TOTAL label;
        // exactly "0.00€" switches back to SUBTOTAL and a prompt to finish the address.
        vmBasket.shipPrice?.observe(this, Observer<String?> { s ->
            if(s!="0.00€"){
                requireView().tvShippmentPrice.text=getString(R.string.yourShippmentPricesIs)+" "+s
                requireView().tvSubtotal.text=getString(R.string.total).toUpperCase()

                // The animation is posted so it starts after the new text has been laid out; it
                // shrinks the price and buy views from 130% to 100% around their centres over 500
                // ms, and fillAfter keeps the final scale. The same animation instance is started
                // on both views.
                requireView().tvShippmentPrice.post(object : Runnable{
                    override fun run() {
                        val scaleAnimation = ScaleAnimation(
                            1.3f, 1.0f, 1.3f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f)
                        scaleAnimation.duration = 500
                        scaleAnimation.fillAfter = true

                        requireView().tvShippmentPrice.startAnimation(scaleAnimation)
                        requireView().tvBuy.startAnimation(scaleAnimation)
                    }
                })

            }else{
                requireView().tvSubtotal.text=getString(R.string.subtotal).toUpperCase()
                requireView().tvShippmentPrice.text=getString(R.string.completeYourAddressToKnowTheShippmentPrice)
            }
        })

        // Maps the shipping-option request state to which of progress bar, content, error text and
        // buy button are visible; only RETRIEVING hides the content and the buy button.
        vmBasket.responsShipOption?.observe(this, Observer<AddressUserRepository.ResponseStatus> {a->
            if(a!=null){
                Log.d(TAG, "ui responseShipOption ${a.responseState}")

                when(a.responseState){
                    AddressUserRepository.ResponseStatus.ResponseState.ERROR -> {
                        requireView().progressBar.visibility = View.GONE
                        requireView().llContent.visibility = View.VISIBLE
                        requireView().tvError.visibility = View.VISIBLE
                        requireView().tvBuy.visibility=View.VISIBLE
                        // apply returns the non-null message, so the fallback text after ?: is
                        // used only when the message is null.
                        a.message?.apply {
                            requireView().tvError.text = a.message
                        } ?: let {
                            requireView().tvError.text  = getString(R.string.someErrorOcurr)
                        }
                        scrollViewToTop()
                    }
                    AddressUserRepository.ResponseStatus.ResponseState.NONE -> {
                        requireView().progressBar.visibility = android.view.View.GONE
                        requireView().llContent.visibility = android.view.View.VISIBLE
                        requireView().tvError.visibility = View.GONE
                        requireView().tvBuy.visibility=View.VISIBLE
                        scrollViewToTop()
                    }
                    AddressUserRepository.ResponseStatus.ResponseState.SUCCESSFUL -> {
                        requireView().tvError.visibility = View.GONE
                        requireView().progressBar.visibility = android.view.View.GONE
                        requireView().tvBuy.visibility=View.VISIBLE
                        requireView().llContent.visibility = android.view.View.VISIBLE
                    }
                    AddressUserRepository.ResponseStatus.ResponseState.RETRIEVING -> {
                        requireView().tvError.visibility = View.GONE
                        requireView().progressBar.visibility = android.view.View.VISIBLE
                        requireView().llContent.visibility = android.view.View.GONE
                        requireView().tvBuy.visibility = android.view.View.GONE
                    }
                    AddressUserRepository.ResponseStatus.ResponseState.NO_SHIPPMENT_OPTIONS -> {
                        requireView().progressBar.visibility = View.GONE
                        requireView().llContent.visibility = View.VISIBLE
                        requireView().tvError.visibility = View.VISIBLE
                        requireView().tvError.text = getString(R.string.thereAreNoShippmentOptions)
                        requireView().tvBuy.visibility=View.VISIBLE
                        scrollViewToTop()
                    }
                }
            }else{
                // A null state hides the progress and error views but leaves the buy button's
                // visibility as it was.
                requireView().progressBar.visibility = View.GONE
                requireView().llContent.visibility = View.VISIBLE
                requireView().tvError.visibility = View.GONE
            }
        })

        // Sets the buy button label: "BUY" once the address has been checked, otherwise "CALCULATE
        // SHIPPING PRICE", which matches the two branches in onClick.
        vmBasket.isAddressChecked?.observe(this, Observer {
            if(it!=null){
                Log.d(TAG, "isAddressChecked $it")
                if(it){
                    if(requireView().tvBuy !=null){
                        requireView().tvBuy.setText(getString(R.string.Buy).toUpperCase())
                    }
                    scrollViewToTop()
                }else{
                    requireView().tvBuy.setText(getString(R.string.CalculateShippmentPrice).toUpperCase())
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fullscreen_enter_address, container, false)
    }

    /**
     * Hides the music player panel, fills the country spinner from vmBasket.regions and sets the
     * starting visibility of the progress, content and error views.
     */
    private fun setInitialContent(){
        (activity as MainActivity).setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)


        // Region names keep the order of vmBasket.regions, which updateCountryCode relies on when
        // it turns a region index into a spinner position.
        val listRegions = ArrayList<String?>()
        for( r in vmBasket.regions){listRegions.add(r.name)}

        val spinnerArrayAdapter = ArrayAdapter<String?>(
            this.requireContext(), R.layout.spinner_selected_item, listRegions)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        val spinner = requireView().spinner1 as MaterialSpinner
        spinner.adapter=spinnerArrayAdapter
        spinner.setDripDownHintView(R.layout.spinner_dropdown_hint)
        spinner.hint=getString(R.string.selectACountry)
        // Reads the spinner's own text view rather than the selected item and compares it with
        // each region name; for every matching region it stores the code and calls
        // checkAddressChange with the current field values.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(spinner.selectedItem!=null){
                    val countryName = spinner.selectedItem.toString()

                    Log.d(TAG, "Selected item : $countryName")

                    // When the spinner has no text view, the required-fields error is shown and no
                    // country code is set.
                    if((requireView().spinner1 as MaterialSpinner).tvText!=null){
                        for( r in vmBasket.regions){
                            if(r.name==(requireView().spinner1 as MaterialSpinner).tvText.text.toString()){
                                countryCode = r.code
                                vmBasket.checkAddressChange(
                                    requireView().etReceiverName.text.toString(),
                                    requireView().etAddressLine1.text.toString(),
                                    requireView().etAddressLine2.text.toString(),
                                    requireView().etPhoneNumber.text.toString(),
                                    requireView().etCity.text.toString(),
                                    requireView().etPostalCode.text.toString(),
                                    countryCode ?: "")
                            }
                        }

                    }else{
                        showError()
                    }

                    scrollViewToTop()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        // Returning false in every case lets the click still reach onClick; on finger up it only
        // hides the keyboard.
        requireView().tvBuy.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    Utils.hideKeyboard(activity)
                    return false
                }
                return false
            }
        })

        // Starting state: content shown and progress and error hidden until the request-state
        // observer sends a value.
        requireView().progressBar.visibility = android.view.View.GONE
        requireView().llContent.visibility = android.view.View.VISIBLE
        requireView().tvError.visibility = View.GONE

        GlideApp.with(this).load(R.drawable.ic_cards).fitCenter().into(this.requireView().ivCards)
        GlideApp.with(this).load(R.drawable.ic_powered_by_stripe).fitCenter().into(this.requireView().ivStripe)

        // The store header views in this shared layout are hidden on this screen.
        requireView().ivStore.visibility=View.GONE
        requireView().tvName.visibility=View.GONE
        requireView().tvNumberItems.visibility=View.GONE
    }

    /**
     * Takes a region code from the saved address and selects the first region whose code matches;
     * with no match the selection stays unchanged. Example: a code found at index 2 selects
     * spinner position 3.
     */
    fun updateCountryCode(countryCode: String){
        Log.d(TAG, "updateCountryCode ${countryCode}")
        // The spinner's first position is the hint, so regions start at 1
        for (i in 0 until vmBasket.regions.size) {
            if(countryCode==vmBasket.regions.get(i).code){
                (requireView().spinner1 as MaterialSpinner).setSelection(i+1)
                break
            }
        }
    }

    /**
     * Shows a fixed required-fields message; it is only called when the spinner has no text view.
     */
    private fun showError(){
        Log.d(TAG, "showError")
        requireView().tvError.visibility = View.VISIBLE
        requireView().tvError.text = getString(R.string.youMustCompleteAllNonOptionalFields)

    }

    /**
     * All six address fields share one text watcher and one focus listener, so any edit sends the
     * whole form again and any field that gains focus scrolls the form.
     */
    private fun setListeners(){
        requireView().ivGoBack.setOnClickListener(this)
        requireView().tvBuy.setOnClickListener(this)

        requireView().etReceiverName.addTextChangedListener(textWatcher)
        requireView().etAddressLine1.addTextChangedListener(textWatcher)
        requireView().etAddressLine2.addTextChangedListener(textWatcher)
        requireView().etPhoneNumber.addTextChangedListener(textWatcher)
        requireView().etCity.addTextChangedListener(textWatcher)
        requireView().etPostalCode.addTextChangedListener(textWatcher)

        requireView().etReceiverName.onFocusChangeListener = focusListener
        requireView().etAddressLine1.onFocusChangeListener = focusListener
        requireView().etAddressLine2.onFocusChangeListener = focusListener
        requireView().etPhoneNumber.onFocusChangeListener = focusListener
        requireView().etCity.onFocusChangeListener = focusListener
        requireView().etPostalCode.onFocusChangeListener = focusListener

        // "Next" on the postal code opens the country selector
        requireView().etPostalCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The field loses focus and the keyboard is hidden before the spinner is opened;
                // returning true consumes the Next action, so focus does not also move on its own.
                requireView().etPostalCode.clearFocus()
                Utils.hideKeyboard(activity)
                requireView().spinner1.performClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Views are matched by reference against the views in the inflated layout.
     */
    override fun onClick(v: View?) {
        if(v==requireView().ivGoBack){
            Log.d(TAG, "ivGoBack on click!")
            (activity as MainActivity).manualBack()
        }else if(v==requireView().tvBuy){
            Log.d(TAG, "tvBuy on click!")

            // Goes to card entry only when both the address-checked flag is true and the last
            // shipping-option state is SUCCESSFUL; in any other case the click asks for a shipping
            // price instead.
            if(vmBasket.isAddressChecked?.value == true &&
                vmBasket.responsShipOption?.value?.responseState == AddressUserRepository.ResponseStatus.ResponseState.SUCCESSFUL){
                (activity as MainActivity).newFullscreenFragment(FullscreenCardInput.newInstance(), FullscreenCardInput.TAG)

            }else{
                // countryCode is copied to a local val so the null check smart-casts; with no
                // country chosen, the click does nothing.
                val code = countryCode
                if(code!=null&&(requireView().spinner1 as MaterialSpinner).tvText!=null){

                    // Argument order differs from checkAddressChange: the country name and code
                    // come before the postal code.
                    vmBasket.updateAddress(
                        requireView().etReceiverName.text.toString(),
                        requireView().etAddressLine1.text.toString(),
                        requireView().etAddressLine2.text.toString(),
                        requireView().etPhoneNumber.text.toString(),
                        requireView().etCity.text.toString(),
                        (requireView().spinner1 as MaterialSpinner).tvText.text.toString(),
                        code, requireView().etPostalCode.text.toString()
                    )
                }
            }

        }
    }

    /**
     * Clears focus from every field, posts the scroll so it runs after pending layout, and hides
     * the keyboard; the request-state and address-checked observers call it once the form has been
     * updated.
     */
    private fun scrollViewToTop(){
        Log.d(TAG, "scrollViewToTop")

        clearEditTextsFocus()

        // kotlin.run only wraps the call; the post is what delays the scroll.
        requireView().scrollView.post {
            kotlin.run {
                requireView().scrollView.smoothScrollTo(0, 0)
            }
        }

        Utils.hideKeyboard(activity)
    }

    private fun clearEditTextsFocus(){
        requireView().etReceiverName.clearFocus()
        requireView().etAddressLine1.clearFocus()
        requireView().etAddressLine2.clearFocus()
        requireView().etPhoneNumber.clearFocus()
        requireView().etCity.clearFocus()
        requireView().etPostalCode.clearFocus()
    }

    /**
     * Estimates how far to scroll by multiplying the field's bottom edge by its place in the form
     * (1 to 6) and subtracting the price label's bottom edge. Example: etCity with bottom 100 and
     * the price label's bottom 80 gives 5 × 100 − 80 = 420 px.
     */
    private fun focusOnEditText(et: EditText) {
        Log.d(TAG, "focusOnEditText")

        var height = 0
        // A view that is not one of the six fields keeps height 0, so the result becomes negative.
        if(et == requireView().etReceiverName) height=(et.bottom)
        else if(et == requireView().etAddressLine1) height=(et.bottom*2)
        else if(et == requireView().etAddressLine2) height=(et.bottom*3)
        else if(et == requireView().etPhoneNumber) height=(et.bottom*4)
        else if(et == requireView().etCity) height=(et.bottom*5)
        else if(et == requireView().etPostalCode) height=(et.bottom*6)

        // bottom values are relative to each view's parent, so this offset is only as good as the
        // layout's nesting allows.
        height-=requireView().tvShippmentPrice.bottom
        Log.d(TAG, "focusOnEditText height $height")
        val AmountOfPixels=height
        requireView().scrollView.post {
            kotlin.run {
                requireView().scrollView.smoothScrollTo(0, AmountOfPixels)
            }
        }
    }

    /**
     * Only afterTextChanged does work: it resends every field plus the current country code to the
     * view model on each edit.
     */
    private val textWatcher: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            Log.d(TAG, "afterTextChanged")
            vmBasket.checkAddressChange(
                requireView().etReceiverName.text.toString(),
                requireView().etAddressLine1.text.toString(),
                requireView().etAddressLine2.text.toString(),
                requireView().etPhoneNumber.text.toString(),
                requireView().etCity.text.toString(),
                requireView().etPostalCode.text.toString(),
                countryCode ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Only the gain of focus matters; losing focus does not scroll, so the clearFocus calls in
     * scrollViewToTop cause no extra scroll.
     */
    private val focusListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                if (v is EditText) {
                    focusOnEditText(v)
                }

            }
        }
    }
}
