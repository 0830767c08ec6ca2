/*
 * Exposes a user's shopping basket, its money totals, the shipping address and the payment state
 * as LiveData for the UI, and sends edits to the repositories. init must run first: it fills the
 * basket LiveData and then calls setTransformations, which builds the subtotal, total, shipping
 * price, item count and address-check streams from basketLD and addressUserLD. Each nullable field
 * is assigned only while it is still null, so later init calls keep the existing instances.
 * isAddressChecked is shared state: a successful shipping-option response sets it to true, and
 * checkAddressChange clears it when the form no longer matches the stored address.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.ralrivel.monkingmeapp.model.old.AddressUserModel
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel
import com.ralrivel.monkingmeapp.model.old.MerchaModel
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.support.uiThread
import com.stripe.android.model.Card

import java.text.NumberFormat

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.json.JSONObject

import trikita.log.Log

class BasketViewModel @Inject constructor (
    val merchaATCRepository: MerchaATCRepository,
    val merchaRepository: MerchaRepository_Legacy,
    val userRepositoryLegacy: UserRepositoryLegacy,
    val addressUserRepository: AddressUserRepository,
    val paymentRepository: PaymentRepository
) : ViewModel() {

    class Region(val name: String, val code: String)

    val TAG = "PMM-BVM"

    /**
     * Stays null until init loads it, and the subtotal, total and item-count streams are built
     * from it.
     */
    var basketLD : LiveData<List<MerchaATCModel>?>? = null
    var basketLDPL : LiveData<PagedList<MerchaATCModel>>? = null
    /**
     * Holds the sum of the quantities, not the number of distinct basket lines.
     */
    var basketNumberItems : LiveData<Int>? = null

    var basketSubtotal : LiveData<String>? = null
    var basketTotal : LiveData<String>? = null
    var addressUserLD: LiveData<AddressUserModel?>? = null
    var shipPrice : LiveData<String>? = null
    /**
     * Starts as false in init and changes only through postValue in responsShipOption and
     * checkAddressChange.
     */
    var isAddressChecked : MutableLiveData<Boolean>? = null
    var responseProcessPayment: LiveData<PaymentRepository.ResponseStatus>? = null
    var responsShipOption: LiveData<AddressUserRepository.ResponseStatus>? = null

    val regions by lazy { AddressUserRepository.regions }

    /**
     * basketLD must be assigned before setTransformations runs, because the subtotal and item
     * count are skipped while it is null and basketTotal dereferences it with !!.
     */
    fun init() {
        Log.d(TAG, "init")

        if (responseProcessPayment == null) {
            responseProcessPayment = paymentRepository.rsPayment
        }

        if (basketLD == null) {
            Log.d(TAG, "loadBasket")
            // The username is read once here, so the basket stays bound to the user who was
            // current when init ran.
            basketLD = loadBasket(userRepositoryLegacy.actualUserModel.username)
        }

        if (basketLDPL == null) {
            basketLDPL = loadBasketPagedList(userRepositoryLegacy.actualUserModel.username)
        }

        if (isAddressChecked == null) {
            isAddressChecked = MutableLiveData()
            // This uses setValue, which LiveData allows only on the main thread, so init must be
            // called from the main thread.
            isAddressChecked?.value = false
        }
        setTransformations()
    }

    fun setTransformations() {
        Log.d(TAG, "setTransformations")

        if (this.addressUserLD == null) {
            Log.d(TAG, "getAddressLD called")
            this.addressUserLD = addressUserRepository.addressLD
        }

        // The formatter uses the default locale and always shows two decimals, so the separator
        // depends on the device.
        val formatter = NumberFormat.getNumberInstance()
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        // Amounts are in cents, and dividing by a Double avoids integer division. For example,
        // 1999 becomes 19.99, which formats as "19.99€" in a locale that uses a dot.
        val format = { cents: Int -> formatter.format(cents / 100.toDouble()) + "€" }

        // Combines the basket subtotal and the shipping price into a formatted total
        fun basketTotal(basket: LiveData<List<MerchaATCModel>?>, address : LiveData<AddressUserModel?>): LiveData<String> {
            val result = MediatorLiveData<String>()

            // MediatorLiveData.addSource must run on the main thread, so the sources are attached
            // inside this block.
            uiThread {

                // These hold the latest value from each source, and a side that has not emitted
                // yet counts as 0. For example, a subtotal of 2500 with no address shows "25.00€",
                // and a later shipping price of 500 makes it "30.00€".
                var mShipPrice = 0
                var mBasketSubtotal: Int = 0

                val combine = {
                    val total = mBasketSubtotal + mShipPrice
                    result.postValue(format(total))
                }

                // A null list is ignored, so the previous subtotal stays in the total.
                result.addSource(basket) { list ->
                    if (list != null) {
                        mBasketSubtotal = getBasketSubtotal(list)
                        combine()
                    }
                }

                // A null address is ignored, so the last shipping price stays in the total.
                result.addSource(address) { address ->
                    if (address != null) {
                        mShipPrice = address.price
                        combine()
                    }
                }
            }
            return result
        }

        if (basketSubtotal == null && basketLD != null) {
            basketSubtotal = Transformations.map(
                    basketLD!!
            ) { basket ->

                Log.d(TAG, "basketSubtotal emited")


                if (basket!=null) {
                    format(getBasketSubtotal(basket))
                } else {
                    format(0)
                }
            }
        }


        // This is guarded only on addressUserLD, so basketLD must already be set or the !! throws.
        if (basketTotal == null && addressUserLD != null) {
            basketTotal = basketTotal(basketLD!!, addressUserLD!!)
        }

        // A null address formats as "0.00€", while basketTotal keeps the old shipping price in
        // that case.
        if (shipPrice == null && addressUserLD != null) {
            shipPrice = Transformations.map(addressUserLD!!) { address ->
                Log.d(TAG, "shipPrice emited")

                if (address!=null) {
                    format(address.price)
                } else {
                    format(0)
                }
            }
        }

        // Transformations.map runs its function only while the result is observed, so
        // isAddressChecked follows the shipping-option response only while the UI observes
        // responsShipOption.
        if (responsShipOption == null) {
            responsShipOption = Transformations.map(addressUserRepository.rsShippingOption) {
                when (it.responseState) {
                    AddressUserRepository.ResponseStatus.ResponseState.SUCCESSFUL ->
                        isAddressChecked?.postValue(true)
                    else -> isAddressChecked?.postValue(false)
                }
                // The response is passed on unchanged. The map is used here only for its side
                // effect on isAddressChecked.
                it
            }
        }

        if (basketNumberItems == null && basketLD != null) {
            // For example, lines with quantities 2 and 3 give 5, and a null basket gives 0.
            basketNumberItems = Transformations.map(basketLD!!) { basket ->
                var result = 0
                basket?.map { result += it.quantity }
                result
            }
        }
    }

    /**
     * Sums price times quantity in cents. For example, 1000 × 2 plus 500 × 1 gives 2500.
     */
    fun getBasketSubtotal(merchaList:List<MerchaATCModel>): Int {
            var subTotal: Int = 0
            merchaList.indices.map {
                subTotal += merchaList[it].price * merchaList[it].quantity
            }
            return subTotal
    }


    /**
     * This uses the repository's current address price rather than the LiveData, so it can run on
     * the background thread that processCheckout uses.
     */
    fun getBasksetTotalSync(merchaList:List<MerchaATCModel>): Int {
        return getBasketSubtotal(merchaList) + addressUserRepository.actualAddressUserModel.price
    }

    /**
     * The cast only marks the list as nullable to match basketLD. Nothing is checked at runtime.
     */
    fun loadBasket(username:String): LiveData<List<MerchaATCModel>?> {
        @Suppress("UNCHECKED_CAST")
        return merchaATCRepository.getAllLDMerchaATC(username) as LiveData<List<MerchaATCModel>?>
    }

    /**
     * With placeholders enabled, the PagedList reports the full size and holds nulls for items not
     * yet loaded. Pages of 50 items are fetched when the user scrolls within 50 items of the edge.
     */
    fun loadBasketPagedList(username: String): LiveData<PagedList<MerchaATCModel>> {

        return LivePagedListBuilder(merchaATCRepository.getAllLDPLMerchaATCSync(username),
                PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(50)
                        .setPrefetchDistance(50)
                        .build())
                .build()
    }

    /**
     * Copies the product fields and the chosen options into a basket entry owned by the current
     * user, and inserts it off the main thread.
     */
    fun addMerchaToCart(
            merchaObject: MerchaModel,
            quantity: Int,
            size:String,
            color:String,
            collection: String,
            pack:String,
            extraAttributes: JSONObject
    ) {

            doAsync {
                val merchaATCObject = MerchaATCModel(
                        merchaObject.attributeList,
                        merchaObject.publicationDate,
                        merchaObject.creator,
                        merchaObject.creatorName,
                        merchaObject.productName,
                        merchaObject.stripeIdentifier,
                        merchaObject.shareCode,
                        merchaObject.secondaryImages,
                        merchaObject.price,
                        merchaObject.shopUrl,
                        merchaObject.pk,
                        merchaObject.mainImage,
                        merchaObject.description,
                        merchaObject.approved,
                        merchaObject.isMMPayable,
                        merchaObject.type,
                        quantity,
                        size,
                        color,
                        collection,
                        pack,
                        extraAttributes,
                        merchaObject.roomId,
                        userRepositoryLegacy.actualUserModel.username
                )

                merchaATCRepository.insertMerchaATCSync(
                        merchaATCObject,
                        userRepositoryLegacy.actualUserModel.username)

            }
    }

    /**
     * Returns at once, and the deletion reaches the basket LiveData only when the repository
     * finishes.
     */
    fun deleteMerchaATCFromCart(merchaATCObject: MerchaATCModel) {
        merchaATCRepository.deleteMerchaATCAsync(merchaATCObject)
    }

    fun updateMerchaATC(merchaATCObject: MerchaATCModel) {
        merchaATCRepository.updateMerchaATCAsync(merchaATCObject)
    }

    fun updateAddress(name: String,
                      addressLine1: String,
                      addressLine2: String,
                      phoneNumber:String,
                      city: String,
                      country: String,
                      regionCode: String,
                      postalCode: String) {
        Log.d(TAG, "updateAddress " + regionCode + " " + name)

        doAsync {
            // Reusing the stored address keeps fields this method does not set, such as the price
            // and email. A new model is made only when none is stored.
            val address = addressUserRepository.addressSync ?: AddressUserModel()
            address.name = name
            address.addressLine1 = addressLine1
            address.addressLine2 = addressLine2
            address.phoneNumber = phoneNumber
            address.city = city
            address.country = country
            // The regionCode argument goes into countryCode, while country is stored separately.
            address.countryCode = regionCode
            address.postalCode = postalCode
            address.username = userRepositoryLegacy.actualUserModel.username
            addressUserRepository.fetchNewAddressUserModel(address)
        }
    }

    fun processCheckout(card: Card, email: String) {
        Log.d(TAG, "processCheckout")
        doAsync {
            // The email is written before the address is read below, so the payment receives the
            // updated address.
            addressUserRepository.updateShippingEmail(email)

            Log.d(TAG, "processCheckout, new address email is: " + addressUserRepository.addressSync?.email)

            // When no address is stored, the repository's actualAddressUserModel is used instead.
            // The amount is read synchronously from the database basket plus the shipping price.
            paymentRepository.processOverallPaymentSync(
                    card,
                    addressUserRepository.addressSync ?: addressUserRepository.actualAddressUserModel,
                    getBasksetTotalSync(merchaATCRepository.getAllMerchaATCSync(userRepositoryLegacy.actualUserModel.username))
            )
        }
    }

    /**
     * Does nothing unless the address is currently marked as checked. A missing stored address, or
     * any form field that differs from it, clears the flag so the shipping option has to be
     * confirmed again.
     */
    fun checkAddressChange(name: String,
                           addressLine1: String,
                           addressLine2: String,
                           phone: String,
                           city: String,
                           postalCode: String,
                           countryCode: String) {
        doAsync {
            Log.d(TAG, "checkAddressChange")

            // Reading value off the main thread returns the last value that was set, and a
            // postValue that is still pending may not show up yet.
            if (isAddressChecked?.value == true) {
                val dbAddressUser = addressUserRepository.addressSync
                Log.d(TAG, "db address " + dbAddressUser)

                if (dbAddressUser == null ||
                        (name != dbAddressUser.name ||
                                addressLine1 != dbAddressUser.addressLine1 ||
                                addressLine2 != dbAddressUser.addressLine2 ||
                                phone != dbAddressUser.phoneNumber ||
                                city != dbAddressUser.city ||
                                postalCode != dbAddressUser.postalCode ||
                                countryCode != dbAddressUser.countryCode
                                )
                ) {
                    isAddressChecked?.postValue(false)
                }
            }
        }
    }


    /**
     * Returns whatever the repository reports about whether a payment could be cancelled.
     */
    fun goBackFromFSCardInputIfPossible(): Boolean {
        return paymentRepository.cancelPaymentIfPossible()
    }

    fun resetPayment() {
        paymentRepository.resetPayment()
    }

}
