/*
 * Runs checkout as a chain of server calls and publishes each stage through the rsPayment
 * LiveData. processOverallPaymentSync first clears the server cart and then uploads the locally
 * stored basket. It then hands off to processPayment, which creates the order, fetches a Stripe
 * public key, tokenizes the card and pays the order with the token. Each stage is started from a
 * success callback of the stage before it. All callbacks share the flags isCanceled,
 * isErrorAddingProducts and flagSum, and the req fields keep requests so that cancelRequests can
 * stop them.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy
import com.ralrivel.monkingmeapp.model.old.AddressUserModel
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel
import com.ralrivel.monkingmeapp.repo.old.support.uiThread
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trikita.log.Log

@Singleton
class PaymentRepository (private val context: Context, private val merchaATCRepository: MerchaATCRepository, private val userRepositoryLegacy: UserRepositoryLegacy) {
	companion object {
		val TAG = "PMM-PayR"
	}

	/**
	 * Background callbacks use postValue, but init, cancelPaymentIfPossible and resetPayment
	 * assign value directly, which LiveData only allows on the main thread.
	 */
	val rsPayment = MutableLiveData<ResponseStatus>()
	/**
	 * Cleared at the start of each checkout and set by cancelPaymentIfPossible; most callbacks
	 * check it before posting a state or starting the next stage.
	 */
	var isCanceled = false
	/**
	 * Set by any failing delete or add request; the cart loops return early once it is true.
	 */
	var isErrorAddingProducts = false
	/**
	 * Counts add requests not yet confirmed. For two products that both succeed, it goes from 0 to
	 * 2 and back to 0.
	 */
	var flagSum = 0
	/**
	 * Each add or delete overwrites req2 or req3, so only the latest request of each kind can be
	 * cancelled.
	 */
	var req1: Request_Legacy? = null
	var req2: Request_Legacy? = null
	var req3: Request_Legacy? = null
	var req4: Request_Legacy? = null

	init {
		rsPayment.value = ResponseStatus(ResponseStatus.ResponseState.NONE)
	}


	fun processOverallPaymentSync(card: Card, address: AddressUserModel, basketTotal: Int) {
		Log.d(TAG, "processOverallPaymentSync")
		// Cleared so that a cancel from an earlier checkout does not block this one.
		isCanceled = false

		rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ADDING_PRODUCTS_TO_SERVER_BASKET))

		// The local basket is read once, before the cart request, so products added afterwards are
		// not uploaded.
		val basketProducts = merchaATCRepository.getAllMerchaATCSync(userRepositoryLegacy.actualUserModel.username)

		req1=object : Request_Legacy(context, "my/cart", null, true,  null)
		{
			@Throws(JSONException::class)
			override fun onSucces(response: JSONArray) {
				if (!isCanceled) {
					// Reset before the delete loop so that an error from an earlier run does not
					// stop this one.
					isErrorAddingProducts = false
					val iMax = response.length()
					for (i in 0 until iMax) {
						if (isErrorAddingProducts) {
							return
						}
						deleteMerchaFromServer(response.getJSONObject(i).getInt("pk"))
					}
					if (!isErrorAddingProducts) {
						// 1. Add all products in basket
						flagSum = 0
						// Each call raises flagSum, and each confirmed add lowers it. Payment
						// starts only if flagSum is back to 0 when this loop ends, so an empty
						// basket goes straight to processPayment.
						for (merchaATCModel in basketProducts) {
							if (isErrorAddingProducts) {
								return
							}
							addMerchandisingToServerCart(merchaATCModel)
						}
						// 2. If 1 successful, make order
						if (flagSum == 0) {
							if (!isCanceled) {
								processPayment(card, address, basketTotal)
							}
						} else {
							if (!isCanceled) {
								rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR))
							}
						}
					}
				}
			}

			override fun onError(message: String, isUserError: Boolean) {
				if (!isCanceled) {
					rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR, message))
				}
			}
		}

	}

	/**
	 * attribut_dict holds the extra attributes plus any non-empty size, color, Collection and
	 * Pack, and is sent as a JSON string rather than as a nested object.
	 */
	private fun addMerchandisingToServerCart(merchaATCModel: MerchaATCModel) {
		Log.d(TAG, "addMerchandisingToServerCartSync")
		flagSum++
		val jsonObject = merchaATCModel.extraAttributes
		if (merchaATCModel.size != "") {						jsonObject.put("size", merchaATCModel.size)}
		if (merchaATCModel.color != "") {						jsonObject.put("color", merchaATCModel.color)}
		if (merchaATCModel.collection != "") {					jsonObject.put("Collection", merchaATCModel.collection)}
		if (merchaATCModel.pack != "") {						jsonObject.put("Pack", merchaATCModel.pack)}
		val jsonBody = JSONObject()
		jsonBody.put("attribut_dict", jsonObject.toString())
		jsonBody.put("quantity", merchaATCModel.quantity)

		req2=object : Request_Legacy(context, "purchase/merchandising/" + merchaATCModel.pk, jsonBody, true, null)
		{
			override fun onSucces(response: JSONObject)
			{
				flagSum--
			}

			override fun onError(message: String, isUserError: Boolean) {
				isErrorAddingProducts = true
			}
		}

	}

	/**
	 * Success needs no action, while a failure sets isErrorAddingProducts, which stops the delete
	 * loop at its next check.
	 */
	private fun deleteMerchaFromServer(itemPk: Int) {
		Log.d(TAG, "deleteMerchaFromServer")

		req3=object : Request_Legacy(context, "purchase/$itemPk/deleteLegacy", JSONObject(), true, null)
		{
			override fun onError(message: String, isUserError: Boolean) {
				isErrorAddingProducts = true
			}

			override fun onSucces(response: JSONObject)
			{

			}

		}

	}

	/**
	 * Carries the order pk from the order response forward into the pay path order/<pk>/pay.
	 */
	private fun processPayment(card: Card, address: AddressUserModel, basketTotal: Int) {
		Log.d(TAG, "processPaymentSync")
		if (!isCanceled) {
			rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.MAKING_ORDER))

				val jsonBody = JSONObject()
				jsonBody.put("name", address.name)
				jsonBody.put("address_line1", address.addressLine1)
				jsonBody.put("address_line2", address.addressLine2)
				jsonBody.put("phone_number", address.phoneNumber)
				jsonBody.put("city", address.city)
				jsonBody.put("postal_code", address.postalCode)
				jsonBody.put("country", address.countryCode)
				jsonBody.put("shipping_method", address.shippingMethod)
				jsonBody.put("total_price", basketTotal)

				// This request and the pay request are not stored in a req field, so
				// cancelRequests does not reach them.
				object : Request_Legacy(context, "order", jsonBody, true, null)
				{
					override fun onSucces(jsonObject: JSONObject)
					{
						val orderId = jsonObject.getString("pk")
						// 2. Get Stripe Public Key
						rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ASKING_FOR_STRIPE_PUBLIC_KEY))

						// The public key is fetched from the server on every payment.
						req4=object : Request_Legacy(context, "stripe_public_key", null, true, null)
						{
							override fun onSucces(jsonObject: JSONObject) {
								if (!isCanceled) {
									val stripePublicKey =
										jsonObject.getString("stripe_public_key")
									Log.d(TAG, "stripe_public_key: $stripePublicKey")

									rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ASKING_FOR_TOKEN))

									// 3. Stripe creates a token
									val stripeLib = Stripe(context, stripePublicKey)
									// Token creation starts inside uiThread, and both Stripe
									// callbacks use doAsync to move back to a background thread
									// before posting a state or sending the pay request.
									uiThread {
									stripeLib.createToken(
										card,
										object : TokenCallback {
											override fun onSuccess(token: Token) {
												// Send token to your server
												Log.d(
														TAG, "onSuccess (token: " + token.id + ", last4: " + token.card.last4 + ")"
													)
												doAsync {
												rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.MAKING_PAYMENT))

												// 4. Send token to the server with the order id
												val jsonBody2 = JSONObject()
												jsonBody2.put("stripeToken", token.id)
												jsonBody2.put("email", address.email)

												object : Request_Legacy(context, "order/" + orderId + "/pay", jsonBody2, true, null)
												{
													override fun onSucces(jsonObject: JSONObject) {
														Log.d(
															TAG, "onSuccess SUCCESSFUL " + jsonObject
														)
														// The local basket is cleared only after the server
														// accepts the payment, so any earlier failure leaves
														// it intact.
														merchaATCRepository.clearBasketSync(
															userRepositoryLegacy.actualUserModel.username
														)
														rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.SUCCESFUL))
													}

													override fun onError(message: String, isUserError: Boolean) {
														rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR, message))
													}

												}
												}
											}

											// Posts ERROR with the exception text, or with a null
											// message if no exception was passed.
											override fun onError(error: Exception?) {
												Log.e(TAG, "onError (token: $error )")
												doAsync {
												if (!isCanceled) {
													rsPayment.postValue(
														ResponseStatus(ResponseStatus.ResponseState.ERROR, error?.toString())
													)}
												}
											}
										})
								}}
							}

							override fun onError(message: String, isUserError: Boolean) {
								if (!isCanceled) {
									rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR, message))
								}
							}

						}

					}

					// Unlike the key and token stages, this error is posted even after a cancel.
					override fun onError(message: String, isUserError: Boolean)
					{
						rsPayment.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR, message))
					}

				}

		}

	}

	/**
	 * Returns true and moves to CANCELED only when no stage is in progress, that is, in NONE,
	 * SUCCESFUL, ERROR or CANCELED, with a null value counted as NONE. During MAKING_ORDER, for
	 * example, it returns false and changes nothing.
	 */
	fun cancelPaymentIfPossible(): Boolean {
		val res = (rsPayment.value?.responseState ?: ResponseStatus.ResponseState.NONE) == ResponseStatus.ResponseState.NONE
				|| (rsPayment.value?.responseState ?: ResponseStatus.ResponseState.NONE) == ResponseStatus.ResponseState.SUCCESFUL
				|| (rsPayment.value?.responseState ?: ResponseStatus.ResponseState.NONE) == ResponseStatus.ResponseState.ERROR
				||(rsPayment.value?.responseState ?: ResponseStatus.ResponseState.NONE) == ResponseStatus.ResponseState.CANCELED
		if (res) {
			// Set before cancelling, so callbacks that still arrive skip their posts.
			isCanceled = true
			cancelRequests()
			rsPayment.value = ResponseStatus(ResponseStatus.ResponseState.CANCELED)
		}
		return res
	}

	/**
	 * Unlike cancelPaymentIfPossible, this works from any state and leaves isCanceled unchanged.
	 */
	fun resetPayment() {
		cancelRequests()
		rsPayment.value = ResponseStatus(ResponseStatus.ResponseState.NONE)
	}
	
	private fun cancelRequests() {
		req1?.cancelRequest()
		req2?.cancelRequest()
		req3?.cancelRequest()
		req4?.cancelRequest()
	}


	/**
	 * The message carries the server or Stripe error text for ERROR and is null otherwise.
	 */
	class ResponseStatus(val responseState: ResponseState = ResponseState.NONE, val message: String?) {

		constructor(responseState: ResponseState) : this(responseState, null)

		enum class ResponseState {NONE, ADDING_PRODUCTS_TO_SERVER_BASKET, MAKING_ORDER, ASKING_FOR_STRIPE_PUBLIC_KEY, ASKING_FOR_TOKEN, MAKING_PAYMENT, SUCCESFUL, ERROR, CANCELED}
	}
}
