/*
 * Keeps the signed-in user's shipping address in a local table through AddressUserDAO, mirrors the
 * latest saved address in SharedPreferences, and asks the server for a shipping option for the
 * address's region. Construction seeds the stored row with the logged user's name, username and
 * email, and with a country code taken from the SIM, the network or the locale.
 * fetchNewAddressUserModel checks the form, sends region_code, copies the first returned option
 * into the model, saves it and reports progress only through rsShippingOption. Each save path ends
 * by assigning actualAddressUserModel, whose setter writes every field to preferences on a
 * background task. The companion holds a region list that is built once, on first use, and sorted
 * by name.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO
import com.ralrivel.monkingmeapp.model.old.AddressUserModel
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel
import com.ralrivel.monkingmeapp.repo.old.support.dbThread
import java.util.Locale
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject
import trikita.log.Log

/**
 * Takes the app context, the DAO, the legacy user repository whose current username selects the
 * address row, and the preferences that back actualAddressUserModel.
 */
@Singleton
class AddressUserRepository constructor(
    private val context: Context,
    internal val addressUserDAO: AddressUserDAO,
    internal val userRepository: UserRepositoryLegacy,
    private val sp: SharedPreferences
) {

    //Si el modelo en memoria está vacío, se devuelve uno leído de las preferencias
    var actualAddressUserModel: AddressUserModel = AddressUserModel()
        get() {
            // When the held model equals a freshly built default AddressUserModel, the getter
            // rebuilds one from the preference keys, so after a restart the last saved address is
            // still visible. The rebuilt copy is never stored back in the field, so each such read
            // makes a new object. Missing keys give empty strings and zero.
            if (field == AddressUserModel()) {
                return AddressUserModel(
                    username = sp.getString("actualAddressUserModel-username", "") ?: "",
                    country = sp.getString("actualAddressUserModel-country", "") ?: "",
                    countryCode = sp.getString("actualAddressUserModel-countryCode", "") ?: "",
                    name = sp.getString("actualAddressUserModel-name", "") ?: "",
                    pk = sp.getInt("actualAddressUserModel-pk", 0),
                    postalCode = sp.getString("actualAddressUserModel-postalCode", "") ?: "",
                    addressLine1 = sp.getString("actualAddressUserModel-addressLine1", "") ?: "",
                    addressLine2 = sp.getString("actualAddressUserModel-addressLine2", "") ?: "",
                    city = sp.getString("actualAddressUserModel-city", "") ?: "",
                    price = sp.getInt("actualAddressUserModel-price", 0),
                    waitingPeriod = sp.getString("actualAddressUserModel-waitingPeriod", "") ?: "",
                    shippingCompanyName = sp.getString(
                        "actualAddressUserModel-shippingCompanyName",
                        ""
                    ) ?: "",
                    shippingMethod = sp.getString("actualAddressUserModel-shippingMethod", "") ?: "",
                    email = sp.getString("actualAddressUserModel-email", "") ?: "",
                    phoneNumber = sp.getString("actualAddressUserModel-phoneNumber", "") ?: ""
                ).apply { roomId = sp.getInt("actualAddressUserModel-roomId", 0) }
            }
            return field
        }
        /**
         * The setter stores the value in memory first, so reads see it at once, and then persists
         * it asynchronously.
         */
        internal set(value) {
            field = value
            // doAsync runs the block on Anko's background executor. The block reads
            // actualAddressUserModel through the getter when it runs, not the passed value, so if
            // a later assignment happens first, that later value is what gets written.
            doAsync {
                sp.edit().apply {
                    putString("actualAddressUserModel-username", actualAddressUserModel.username)
                    putString("actualAddressUserModel-country", actualAddressUserModel.country)
                    putString("actualAddressUserModel-countryCode", actualAddressUserModel.countryCode)
                    putString("actualAddressUserModel-name", actualAddressUserModel.name)
                    putInt("actualAddressUserModel-pk", actualAddressUserModel.pk)
                    putString("actualAddressUserModel-postalCode", actualAddressUserModel.postalCode)
                    putString(
                        "actualAddressUserModel-addressLine1",
                        actualAddressUserModel.addressLine1
                    )
                    putString(
                        "actualAddressUserModel-addressLine2",
                        actualAddressUserModel.addressLine2
                    )
                    putString("actualAddressUserModel-city", actualAddressUserModel.city)
                    // roomId is persisted too. The getter restores it with apply after
                    // construction, because the constructor call there does not take it.
                    putInt("actualAddressUserModel-roomId", actualAddressUserModel.roomId)
                    putInt("actualAddressUserModel-price", actualAddressUserModel.price)
                    putString("actualAddressUserModel-waitingPeriod", actualAddressUserModel.waitingPeriod)
                    putString(
                        "actualAddressUserModel-shippingCompanyName",
                        actualAddressUserModel.shippingCompanyName
                    )
                    putString(
                        "actualAddressUserModel-shippingMethod",
                        actualAddressUserModel.shippingMethod
                    )
                    putString("actualAddressUserModel-email", actualAddressUserModel.email)
                    putString(
                        "actualAddressUserModel-phoneNumber",
                        actualAddressUserModel.phoneNumber
                    )
                    // commit writes synchronously, which here blocks only the doAsync worker and
                    // not the caller.
                    commit()
                }
            }
        }

    /**
     * Status of the last shipping-option request. It starts at NONE, becomes RETRIEVING when a
     * fetch begins, and then ends as ERROR, NO_SHIPPMENT_OPTIONS or SUCCESSFUL.
     */
    var rsShippingOption = MutableLiveData<AddressUserRepository.ResponseStatus>()

    init {
        Log.d(TAG, "init")
        // The value is set directly rather than posted, so construction has to happen on the main
        // thread, as LiveData.setValue requires.
        rsShippingOption.value = ResponseStatus(ResponseStatus.ResponseState.NONE)

        // Seeding runs inside dbThread because it calls the blocking DAO and user lookups.
        dbThread {
            // With no stored row a default model is used, so the first updateAddressUserSync below
            // inserts it as a new row.
            val addressUserModel = addressSync ?: AddressUserModel()
            // Example: with no stored row and a logged user, that user's name, username and email
            // are copied and the row is inserted. With no logged user, nothing is copied or saved
            // at this step.
            if (addressUserModel.name == "") {  //Si esta vacio
                val userModel = userRepository.getLoggedUserSync()
                userModel?.let {
                    addressUserModel.name = userModel.name
                    addressUserModel.username = userModel.username
                    addressUserModel.email = userModel.email
                    updateAddressUserSync(addressUserModel)
                }
            }

            // This runs even when the name step saved. The row then already exists, so this second
            // save updates it with the device country, for example "es".
            if (addressUserModel.countryCode == "") {
                addressUserModel.countryCode = getUserCountry()
                updateAddressUserSync(addressUserModel)
            }
        }
    }

    /**
     * Each read asks the DAO for a new LiveData keyed by the username current at that moment, so
     * observers attached before a user change keep following the old username.
     */
    val addressLD: LiveData<AddressUserModel?>
        get() = addressUserDAO.getAddressByUsername(userRepository.actualUserModel.username)

    /**
     * Blocking counterpart of addressLD, used by init and updateShippingEmail. It is null when the
     * current user has no stored row.
     */
    val addressSync: AddressUserModel?
        get() = addressUserDAO.getAddressByUsernameSync(userRepository.actualUserModel.username)

    /**
     * Results never come back as a return value. They arrive only as statuses posted on
     * rsShippingOption, with RETRIEVING posted before validation.
     */
    fun fetchNewAddressUserModel(addressUserModel: AddressUserModel) {
        rsShippingOption.postValue(ResponseStatus(ResponseStatus.ResponseState.RETRIEVING))
        // Six fields must be non-empty, while addressLine2 and email are optional. If any required
        // field is empty, no request is built and ERROR is posted with the localized prompt.
        if (addressUserModel.name != "" && addressUserModel.addressLine1 != ""
            && addressUserModel.phoneNumber != "" && addressUserModel.city != ""
            && addressUserModel.postalCode != "" && addressUserModel.countryCode != ""
        ) {
            // The anonymous Request_Legacy subclass is built with "shipping_option" and a body
            // holding only region_code, for example {"region_code":"es"}. Its two overrides below
            // decide what is saved and which status is posted.
            object : Request_Legacy(
                context, "shipping_option", JSONObject()
                    .put(
                        "region_code",
                        addressUserModel.countryCode
                    ), true, null
            ) {
                override fun onSucces(response: JSONArray) {
                    Log.d(Request_Legacy.TAG, "onSucces")

                    // Local helper shared by both outcomes, so the address is saved whether or not
                    // shipping is offered to it.
                    fun saveAddress() {
                        // Looks the row up by actualUserModel.username, as addressLD does, not by
                        // getLoggedUserSync as updateAddressUserSync does.
                        val actualAddress =
                            addressUserDAO.getAddressByUsernameSync(userRepository.actualUserModel.username)
                        // roomId is copied before update so the model carries the stored row's id,
                        // and the if-expression then assigns the same value again. Example: a
                        // stored row with roomId 3 gives 3 on both assignments.
                        addressUserModel.roomId = if (actualAddress != null) {
                            Log.d(Request_Legacy.TAG, "update")
                            addressUserModel.roomId = actualAddress.roomId
                            addressUserDAO.update(addressUserModel)
                            actualAddress.roomId
                        } else {
                            Log.d(Request_Legacy.TAG, "insertLegacy")
                            // insert returns the new row id as a Long, which is narrowed to Int.
                            // For example, 7L becomes roomId 7.
                            addressUserDAO.insert(addressUserModel).toInt()
                        }
                        // Assigning the property runs its setter, which writes every field to
                        // preferences.
                        actualAddressUserModel = addressUserModel
                    }

                    // Only the first option in the array is used, and later entries are ignored.
                    // getInt and getString throw JSONException when a key is missing, and that
                    // happens before anything is saved.
                    if (response.length() > 0) {
                        response.getJSONObject(0).let {
                            addressUserModel.price = it.getInt("price")
                            addressUserModel.waitingPeriod = it.getString("waiting_period")
                            addressUserModel.shippingCompanyName = it.getString("name")
                            addressUserModel.shippingMethod = it.getString("shipping_method")
                        }
                        // The save is synchronous, so the row is written before SUCCESSFUL is
                        // queued for observers.
                        saveAddress()
                        rsShippingOption.postValue(ResponseStatus(ResponseStatus.ResponseState.SUCCESSFUL))
                    } else {
                        //No envia a la dirección indicada
                        addressUserModel.price = 0
                        // An empty array means no shipping to this region. The shipping fields are
                        // cleared so that a price and carrier from an earlier region are not kept
                        // in the saved row.
                        addressUserModel.waitingPeriod = ""
                        addressUserModel.shippingCompanyName = ""
                        addressUserModel.shippingMethod = ""
                        saveAddress()
                        rsShippingOption.postValue(ResponseStatus(ResponseStatus.ResponseState.NO_SHIPPMENT_OPTIONS))
                    }
                }

                /**
                 * On failure the model, database and preferences are left as they were. Only ERROR
                 * with the message is posted, and isUserError is not consulted.
                 */
                override fun onError(message: String, isUserError: Boolean) {
                    rsShippingOption.postValue(ResponseStatus(ResponseStatus.ResponseState.ERROR, message))
                }

            }
        } else {
            rsShippingOption.postValue(
                ResponseStatus(
                    ResponseStatus.ResponseState.ERROR,
                    context.getString(R.string.youMustCompleteAllNonOptionalFields)
                )
            )
        }
    }

    //Guarda la dirección en local, actualizándola si ya existe o insertándola si no
    fun updateAddressUserSync(address: AddressUserModel) {
        // Insert-or-update keyed by the logged user's username. It runs the DAO writes on the
        // calling thread; in init that is the dbThread block.
        Log.d(TAG, "updateAddressUserSync ${address.toString()}")
        // This is null when no user is logged in or when that user has no row, and both cases take
        // the insert branch.
        val addressPrev = userRepository.getLoggedUserSync()?.let {
            addressUserDAO.getAddressByUsernameSync(
                it.username
            )
        }
        // Same roomId handling as saveAddress: if a row exists, copy its id, update and keep it;
        // otherwise insert and take the generated id.
        address.roomId = if (addressPrev != null) {
            Log.d(Request_Legacy.TAG, "update")
            address.roomId = addressPrev.roomId
            addressUserDAO.update(address)
            addressPrev.roomId
        } else {
            Log.d(Request_Legacy.TAG, "insertLegacy")
            addressUserDAO.insert(address).toInt()
        }
        // Like saveAddress, this ends by refreshing the in-memory model and its copy in
        // preferences.
        actualAddressUserModel = address
    }

    /**
     * Changes only the stored row's email. actualAddressUserModel and its preference copy keep the
     * old email until the next save, and when there is no row nothing happens.
     */
    fun updateShippingEmail(email: String) {
        Log.d(TAG, "updateShippingEmail")
        // This local val shadows the property of the same name, so the property's getter and
        // setter are not involved here.
        val actualAddressUserModel = addressSync
        if (actualAddressUserModel != null) {
            actualAddressUserModel.email = email
            addressUserDAO.update(actualAddressUserModel)
        }
    }

    companion object {

        val TAG = "PMM-AUR"

        /**
         * Built once on first access and shared by every instance. Each entry pairs a display name
         * with a lowercase two-letter code, the same form getUserCountry returns.
         */
        val regions by lazy {
            val list = ArrayList<BasketViewModel.Region>()

            JSONArray("[{\"name\": \"United Arab Emirates\", \"code\": \"ae\"}, {\"name\": \"Afghanistan\", \"code\": \"af\"}, {\"name\": \"Antigua and Barbuda\", \"code\": \"ag\"}, {\"name\": \"Albania\", \"code\": \"al\"}, {\"name\": \"Armenia\", \"code\": \"am\"}, {\"name\": \"Angola\", \"code\": \"ao\"}, {\"name\": \"Argentina\", \"code\": \"ar\"}, {\"name\": \"Austria\", \"code\": \"at\"}, {\"name\": \"Australia\", \"code\": \"au\"}, {\"name\": \"Azerbaijan\", \"code\": \"az\"}, {\"name\": \"Bosnia and Herzegovina\", \"code\": \"ba\"}, {\"name\": \"Barbados\", \"code\": \"bb\"}, {\"name\": \"Bangladesh\", \"code\": \"bd\"}, {\"name\": \"Belgium\", \"code\": \"be\"}, {\"name\": \"Burkina Faso\", \"code\": \"bf\"}, {\"name\": \"Bulgaria\", \"code\": \"bg\"}, {\"name\": \"Burundi\", \"code\": \"bi\"}, {\"name\": \"Benin\", \"code\": \"bj\"}, {\"name\": \"Brunei Darussalam\", \"code\": \"bn\"}, {\"name\": \"Bolivia\", \"code\": \"bo\"}, {\"name\": \"Brazil\", \"code\": \"br\"}, {\"name\": \"Bahamas\", \"code\": \"bs\"}, {\"name\": \"Bhutan\", \"code\": \"bt\"}, {\"name\": \"Botswana\", \"code\": \"bw\"}, {\"name\": \"Belarus\", \"code\": \"by\"}, {\"name\": \"Belize\", \"code\": \"bz\"}, {\"name\": \"Canada\", \"code\": \"ca\"}, {\"name\": \"Congo\", \"code\": \"cd\"}, {\"name\": \"Central African Republic\", \"code\": \"cf\"}, {\"name\": \"Congo\", \"code\": \"cg\"}, {\"name\": \"Switzerland\", \"code\": \"ch\"}, {\"name\": \"Côte d'Ivoire\", \"code\": \"ci\"}, {\"name\": \"Chile\", \"code\": \"cl\"}, {\"name\": \"Cameroon\", \"code\": \"cm\"}, {\"name\": \"China\", \"code\": \"cn\"}, {\"name\": \"Colombia\", \"code\": \"co\"}, {\"name\": \"Costa Rica\", \"code\": \"cr\"}, {\"name\": \"Cuba\", \"code\": \"cu\"}, {\"name\": \"Cape Verde\", \"code\": \"cv\"}, {\"name\": \"Cyprus\", \"code\": \"cy\"}, {\"name\": \"Czech Republic\", \"code\": \"cz\"}, {\"name\": \"Germany\", \"code\": \"de\"}, {\"name\": \"Djibouti\", \"code\": \"dj\"}, {\"name\": \"Denmark\", \"code\": \"dk\"}, {\"name\": \"Dominica\", \"code\": \"dm\"}, {\"name\": \"Dominican Republic\", \"code\": \"do\"}, {\"name\": \"Algeria\", \"code\": \"dz\"}, {\"name\": \"Ecuador\", \"code\": \"ec\"}, {\"name\": \"Estonia\", \"code\": \"ee\"}, {\"name\": \"Egypt\", \"code\": \"eg\"}, {\"name\": \"Eritrea\", \"code\": \"er\"}, {\"name\": \"Spain\", \"code\": \"es\"}, {\"name\": \"Ethiopia\", \"code\": \"et\"}, {\"name\": \"Finland\", \"code\": \"fi\"}, {\"name\": \"Fiji\", \"code\": \"fj\"}, {\"name\": \"Falkland Islands\", \"code\": \"fk\"}, {\"name\": \"France\", \"code\": \"fr\"}, {\"name\": \"Gabon\", \"code\": \"ga\"}, {\"name\": \"United Kingdom\", \"code\": \"gb\"}, {\"name\": \"Grenada\", \"code\": \"gd\"}, {\"name\": \"Georgia\", \"code\": \"ge\"}, {\"name\": \"French Guiana\", \"code\": \"gf\"}, {\"name\": \"Ghana\", \"code\": \"gh\"}, {\"name\": \"Greenland\", \"code\": \"gl\"}, {\"name\": \"Gambia\", \"code\": \"gm\"}, {\"name\": \"Guinea\", \"code\": \"gn\"}, {\"name\": \"Equatorial Guinea\", \"code\": \"gq\"}, {\"name\": \"Greece\", \"code\": \"gr\"}, {\"name\": \"Guatemala\", \"code\": \"gt\"}, {\"name\": \"Guinea-Bissau\", \"code\": \"gw\"}, {\"name\": \"Guyana\", \"code\": \"gy\"}, {\"name\": \"Honduras\", \"code\": \"hn\"}, {\"name\": \"Croatia\", \"code\": \"hr\"}, {\"name\": \"Haiti\", \"code\": \"ht\"}, {\"name\": \"Hungary\", \"code\": \"hu\"}, {\"name\": \"Indonesia\", \"code\": \"id\"}, {\"name\": \"Ireland\", \"code\": \"ie\"}, {\"name\": \"Israel\", \"code\": \"il\"}, {\"name\": \"India\", \"code\": \"in\"}, {\"name\": \"Iraq\", \"code\": \"iq\"}, {\"name\": \"Iran\", \"code\": \"ir\"}, {\"name\": \"Iceland\", \"code\": \"is\"}, {\"name\": \"Italy\", \"code\": \"it\"}, {\"name\": \"Jamaica\", \"code\": \"jm\"}, {\"name\": \"Jordan\", \"code\": \"jo\"}, {\"name\": \"Japan\", \"code\": \"jp\"}, {\"name\": \"Kenya\", \"code\": \"ke\"}, {\"name\": \"Kyrgyz Republic\", \"code\": \"kg\"}, {\"name\": \"Cambodia\", \"code\": \"kh\"}, {\"name\": \"Comoros\", \"code\": \"km\"}, {\"name\": \"Saint Kitts and Nevis\", \"code\": \"kn\"}, {\"name\": \"North Korea\", \"code\": \"kp\"}, {\"name\": \"South Korea\", \"code\": \"kr\"}, {\"name\": \"Kuwait\", \"code\": \"kw\"}, {\"name\": \"Kazakhstan\", \"code\": \"kz\"}, {\"name\": \"Lao People's Democratic Republic\", \"code\": \"la\"}, {\"name\": \"Lebanon\", \"code\": \"lb\"}, {\"name\": \"Saint Lucia\", \"code\": \"lc\"}, {\"name\": \"Sri Lanka\", \"code\": \"lk\"}, {\"name\": \"Liberia\", \"code\": \"lr\"}, {\"name\": \"Lesotho\", \"code\": \"ls\"}, {\"name\": \"Lithuania\", \"code\": \"lt\"}, {\"name\": \"Latvia\", \"code\": \"lv\"}, {\"name\": \"Libya\", \"code\": \"ly\"}, {\"name\": \"Morocco\", \"code\": \"ma\"}, {\"name\": \"Moldova\", \"code\": \"md\"}, {\"name\": \"Madagascar\", \"code\": \"mg\"}, {\"name\": \"Macedonia\", \"code\": \"mk\"}, {\"name\": \"Mali\", \"code\": \"ml\"}, {\"name\": \"Myanmar\", \"code\": \"mm\"}, {\"name\": \"Mongolia\", \"code\": \"mn\"}, {\"name\": \"Mauritania\", \"code\": \"mr\"}, {\"name\": \"Malta\", \"code\": \"mt\"}, {\"name\": \"Mauritius\", \"code\": \"mu\"}, {\"name\": \"Maldives\", \"code\": \"mv\"}, {\"name\": \"Malawi\", \"code\": \"mw\"}, {\"name\": \"Mexico\", \"code\": \"mx\"}, {\"name\": \"Malaysia\", \"code\": \"my\"}, {\"name\": \"Mozambique\", \"code\": \"mz\"}, {\"name\": \"Namibia\", \"code\": \"na\"}, {\"name\": \"New Caledonia\", \"code\": \"nc\"}, {\"name\": \"Niger\", \"code\": \"ne\"}, {\"name\": \"Nigeria\", \"code\": \"ng\"}, {\"name\": \"Nicaragua\", \"code\": \"ni\"}, {\"name\": \"Netherlands\", \"code\": \"nl\"}, {\"name\": \"Norway\", \"code\": \"no\"}, {\"name\": \"Nepal\", \"code\": \"np\"}, {\"name\": \"New Zealand\", \"code\": \"nz\"}, {\"name\": \"Oman\", \"code\": \"om\"}, {\"name\": \"Panama\", \"code\": \"pa\"}, {\"name\": \"Peru\", \"code\": \"pe\"}, {\"name\": \"French Polynesia\", \"code\": \"pf\"}, {\"name\": \"Papua New Guinea\", \"code\": \"pg\"}, {\"name\": \"Philippines\", \"code\": \"ph\"}, {\"name\": \"Pakistan\", \"code\": \"pk\"}, {\"name\": \"Poland\", \"code\": \"pl\"}, {\"name\": \"Portugal\", \"code\": \"pt\"}, {\"name\": \"Paraguay\", \"code\": \"py\"}, {\"name\": \"Qatar\", \"code\": \"qa\"}, {\"name\": \"Reunion\", \"code\": \"re\"}, {\"name\": \"Romania\", \"code\": \"ro\"}, {\"name\": \"Serbia\", \"code\": \"rs\"}, {\"name\": \"Russian Federation\", \"code\": \"ru\"}, {\"name\": \"Rwanda\", \"code\": \"rw\"}, {\"name\": \"Saudi Arabia\", \"code\": \"sa\"}, {\"name\": \"Solomon Islands\", \"code\": \"sb\"}, {\"name\": \"Seychelles\", \"code\": \"sc\"}, {\"name\": \"Sudan\", \"code\": \"sd\"}, {\"name\": \"Sweden\", \"code\": \"se\"}, {\"name\": \"Slovenia\", \"code\": \"si\"}, {\"name\": \"Slovakia\", \"code\": \"sk\"}, {\"name\": \"Sierra Leone\", \"code\": \"sl\"}, {\"name\": \"Senegal\", \"code\": \"sn\"}, {\"name\": \"Somalia\", \"code\": \"so\"}, {\"name\": \"Suriname\", \"code\": \"sr\"}, {\"name\": \"Sao Tome and Principe\", \"code\": \"st\"}, {\"name\": \"El Salvador\", \"code\": \"sv\"}, {\"name\": \"Syrian Arab Republic\", \"code\": \"sy\"}, {\"name\": \"Swaziland\", \"code\": \"sz\"}, {\"name\": \"Chad\", \"code\": \"td\"}, {\"name\": \"Togo\", \"code\": \"tg\"}, {\"name\": \"Thailand\", \"code\": \"th\"}, {\"name\": \"Tajikistan\", \"code\": \"tj\"}, {\"name\": \"Timor-Leste\", \"code\": \"tl\"}, {\"name\": \"Turkmenistan\", \"code\": \"tm\"}, {\"name\": \"Tunisia\", \"code\": \"tn\"}, {\"name\": \"Turkey\", \"code\": \"tr\"}, {\"name\": \"Trinidad and Tobago\", \"code\": \"tt\"}, {\"name\": \"Taiwan\", \"code\": \"tw\"}, {\"name\": \"Tanzania\", \"code\": \"tz\"}, {\"name\": \"Ukraine\", \"code\": \"ua\"}, {\"name\": \"Uganda\", \"code\": \"ug\"}, {\"name\": \"United States of America\", \"code\": \"us\"}, {\"name\": \"Uruguay\", \"code\": \"uy\"}, {\"name\": \"Uzbekistan\", \"code\": \"uz\"}, {\"name\": \"Venezuela\", \"code\": \"ve\"}, {\"name\": \"Vietnam\", \"code\": \"vn\"}, {\"name\": \"Vanuatu\", \"code\": \"vu\"}, {\"name\": \"Yemen\", \"code\": \"ye\"}, {\"name\": \"South Africa\", \"code\": \"za\"}, {\"name\": \"Zambia\", \"code\": \"zm\"}, {\"name\": \"Zimbabwe\", \"code\": \"zw\"}]")
                .apply {
                    // Each element needs both a name and a code string; otherwise getString throws
                    // and the lazy initialization fails.
                    for (index in 0 until this.length()) {
                        val name = this.getJSONObject(index).getString("name")
                        val code = this.getJSONObject(index).getString("code")
                        list.add(BasketViewModel.Region(name, code))
                    }
                }

            // The comparator returns only the sign of String.compareTo, so the order is
            // case-sensitive by UTF-16 code. For example, "Costa Rica" comes before "Côte
            // d'Ivoire" because 's' is below 'ô'. The two "Congo" entries compare equal, and
            // because the sort is stable, "cd" stays ahead of "cg".
            list.sortWith(Comparator { p0, p1 -> if (p0.name.compareTo(p1.name) > 0) 1 else if (p0.name.compareTo(p1.name) < 0) -1 else 0 })

            list
        }
    }

    //Obtenemos el codigo del país del user
    private fun getUserCountry(): String {
        // Tries the SIM country first, then the network country, then the configured locale. Any
        // exception from the telephony lookup is swallowed, so the locale fallback still runs.
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // Only two-letter values are accepted; null or empty values fall through to the next
            // source.
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // device is not CDMA
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }

        // From API 24 the first configured locale is used; earlier versions use the single
        // configuration locale. getCountry returns "" for a locale with no region, such as plain
        // "en", and init would then store an empty countryCode. Lowercasing here uses the default
        // locale, unlike the Locale.US calls above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0].country.toLowerCase() else context.resources.configuration.locale.country.toLowerCase()
    }

    /**
     * Immutable value posted on rsShippingOption. In the code shown, only ERROR statuses carry a
     * message.
     */
    class ResponseStatus(
        val responseState: ResponseState = ResponseState.NONE,
        val message: String?
    ) {
        /**
         * Shorthand for statuses that carry no message.
         */
        constructor(responseState: ResponseState) : this(responseState, null)

        /**
         * Listed in the order a fetch passes through them: NONE at start, RETRIEVING while
         * working, then one of the three outcomes.
         */
        enum class ResponseState {
            NONE,
            RETRIEVING,
            ERROR,
            NO_SHIPPMENT_OPTIONS,
            SUCCESSFUL,
        }
    }
}
