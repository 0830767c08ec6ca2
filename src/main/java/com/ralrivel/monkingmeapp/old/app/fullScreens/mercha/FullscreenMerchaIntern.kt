/*
 * Shows a merchandise product's detail screen, lets the user pick a quantity and values for the
 * product's first two attributes, and adds the chosen item to the basket. setContent fills the
 * quantity spinner and the attribute spinners through setSpinnerUI, which builds each adapter and
 * takes its hint label from spinnerKeyToValue. setListeners wires two buttons: pay opens the
 * basket screen, and add-to-cart checks every shown spinner. Valid picks are copied into the
 * string fields and extraAttributes, and then vmBasket.addMerchaToCart is called. The pay button
 * and error text start hidden and only appear after a successful add or a failed check.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.MerchaModel
import com.ralrivel.monkingmeapp.old.app.MainActivity
import fr.ganfra.materialspinner.MaterialSpinner
import org.json.JSONObject
import java.util.Locale

@Track(name = "Product_Detail", argsMap = [ArgMap(originalKey = "MERCHA_ID", trackingKey = "pk")])
class FullscreenMerchaIntern : FullscreenMerchaParent() {
    /**
     * These selection fields are written by the add-to-cart handler and never cleared here. A
     * value from an earlier successful tap stays until a later tap overwrites it.
     */
    var stringSize = ""
    var stringColor = ""
    var stringCollection = ""
    var stringPack = ""
    /**
     * Stored as text and converted with toInt only when the item is added, so it must hold a whole
     * number by then.
     */
    var stringQuantity = ""
    /**
     * Collects attributes whose key is not size, color, Collection or Pack. An entry put under an
     * existing key replaces the old value.
     */
    var extraAttributes = JSONObject()

    companion object {
        var TAG = "PMM-FMI"
        // The product id is packed into the fragment arguments by the parent's setArguments, so
        // the parent can read it back after recreation.
        fun newInstance(merchaId: String): FullscreenMerchaParent {
            val fragment = FullscreenMerchaIntern()
            fragment.arguments = setArguments(merchaId)
            return fragment
        }
    }

    /**
     * Pay and error views are hidden on every content load, so a reloaded product starts with no
     * pending error and no pay option.
     */
    override fun setContent(merchaObject: MerchaModel) {
        requireView().findViewById<TextView>(R.id.tvDescription).text =
            merchaObject.description

        requireView().findViewById<TextView>(R.id.tvPay).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE

        setSpinnerUI(
            requireView().findViewById(R.id.spinnerQuantity),
            vmMerchaFS.arrayListQuantity,
            "quantity"
        )

        // Only sizes 0, 1 and 2 have a branch. With three or more attributes neither spinner is
        // filled or hidden here, and only the first two are ever checked on add.
        when (merchaObject.attributeList.size) {
            0 -> {
                requireView().findViewById<View>(R.id.spinner1).visibility = View.GONE
                requireView().findViewById<View>(R.id.spinner2).visibility = View.GONE
            }
            1 -> {
                setSpinnerUI(
                    requireView().findViewById(R.id.spinner1),
                    merchaObject.attributeList[0].types,
                    merchaObject.attributeList[0].key
                )
                requireView().findViewById<View>(R.id.spinner2).visibility = View.GONE
            }
            2 -> {
                setSpinnerUI(
                    requireView().findViewById(R.id.spinner1),
                    merchaObject.attributeList[0].types,
                    merchaObject.attributeList[0].key
                )
                setSpinnerUI(
                    requireView().findViewById(R.id.spinner2),
                    merchaObject.attributeList[1].types,
                    merchaObject.attributeList[1].key
                )
            }
        }
    }

    /**
     * Binds the list to the spinner with separate layouts for the closed and dropdown rows, then
     * sets the hint label derived from the key.
     */
    fun setSpinnerUI(spinner: MaterialSpinner, arrayList: ArrayList<String>, key: String) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_selected_item, arrayList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.setAdapter(adapter)
        // Position 1 is the first list entry, because selections are read back as
        // selectedItemPosition - 1. For example, a one-entry list ["M"] starts selected at 1 and
        // reads back arrayList[0] = "M". The quantity list is always preselected this way.
        if (arrayList.size == 1 || key == "quantity") {
            spinner.setSelection(1)
        }
        spinner.setDripDownHintView(R.layout.spinner_dropdown_hint)
        spinner.setHint(spinnerKeyToValue(key))
    }

    /**
     * Maps known keys to localized labels and returns any other key unchanged. Matching is
     * case-sensitive: "size" and "color" are lowercase, while "Collection" and "Pack" are
     * capitalized.
     */
    fun spinnerKeyToValue(key: String): String {
        var value = key
        when (key) {
            "quantity" -> {value = getString(R.string.Quantity)}
            "size" -> {value = getString(R.string.Size)}
            "color" -> {value = getString(R.string.Color)}
            "Collection" -> {value = getString(R.string.Collection)}
            "Pack" -> {value = getString(R.string.Pack)}
        }
        return value
    }

    override fun setListeners(merchaObject: MerchaModel) {
        // The cast requires the hosting activity to be MainActivity; any other host throws
        // ClassCastException on tap.
        requireView().findViewById<TextView>(R.id.tvPay).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as MainActivity).newFullscreenFragment(
                    FullscreenBasket.newInstance(),
                    FullscreenBasket.TAG
                )
            }

        })

        requireView().findViewById<TextView>(R.id.tvAddToCart).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Reset on every tap. Each check that fails sets it, and each failure overwrites
                // the error text, so the message shown belongs to the last failed check (quantity,
                // then spinner1, then spinner2).
                var error = false

                // Builds the message from the youMustSelectA string plus the lowercased label.
                // When given an already-localized label that is not a key, spinnerKeyToValue
                // passes it through as is.
                fun showError(type: String) {
                    error = true
                    val stringError: String =
                        getString(R.string.youMustSelectA) + " " + spinnerKeyToValue(
                            type
                        ).lowercase(Locale.getDefault())
                    requireView().findViewById<TextView>(R.id.tvError).text = stringError
                    requireView().findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
                }

                // Called only after the caller has confirmed that the shown text is one of the
                // list entries. The key decides which field receives the value, and unknown keys
                // go into extraAttributes.
                fun assertSpinner(key: String, spinner: MaterialSpinner, arrayList: ArrayList<String>) {
                    if (spinner.findViewById<TextView>(R.id.tvText) != null) {
                        when(key) {
                            "size" -> {
                                stringSize =
                                    arrayList[spinner.selectedItemPosition - 1]
                            }
                            "color" -> {
                                stringColor =
                                    arrayList[spinner.selectedItemPosition - 1]
                            }
                            "Collection" -> {
                                stringCollection =
                                    arrayList[spinner.selectedItemPosition - 1]
                            }
                            "Pack" -> {
                                stringPack =
                                    arrayList[spinner.selectedItemPosition - 1]
                            }
                            else -> {extraAttributes.put(key, arrayList[spinner.selectedItemPosition - 1])}

                        }

                    }

                }

                // A selection counts only when the spinner's tvText view exists and its text is
                // one of the quantity entries, which rules out a bare hint. The value is then read
                // by position, offset by one.
                if (requireView().findViewById<MaterialSpinner>(R.id.spinnerQuantity)
                        .findViewById<TextView>(R.id.tvText) != null
                ) {
                    if (vmMerchaFS.arrayListQuantity
                            .contains(
                                requireView().findViewById<MaterialSpinner>(R.id.spinnerQuantity)
                                    .findViewById<TextView>(R.id.tvText).text.toString()
                            )
                    ) {
                        stringQuantity = vmMerchaFS.arrayListQuantity[requireView().findViewById<MaterialSpinner>(R.id.spinnerQuantity).selectedItemPosition - 1]
                    } else {
                        showError(getString(R.string.Quantity))
                    }
                } else {
                    showError(getString(R.string.Quantity))
                }

                // The first attribute is validated whenever the product has at least one. A
                // missing or non-matching selection reports an error under that attribute's key.
                if (merchaObject.attributeList.size >= 1) {
                    if (requireView().findViewById<MaterialSpinner>(R.id.spinner1)
                            .findViewById<TextView>(R.id.tvText) != null
                    ) {
                        if (merchaObject.attributeList[0].types.contains(
                                requireView().findViewById<MaterialSpinner>(R.id.spinner1)
                                    .findViewById<TextView>(R.id.tvText).text.toString()
                            )
                        ) {
                            assertSpinner(
                                merchaObject.attributeList[0].key,
                                requireView().findViewById(R.id.spinner1),
                                merchaObject.attributeList[0].types
                            )
                        } else {
                            showError(merchaObject.attributeList[0].key)
                        }
                    } else {
                        showError(merchaObject.attributeList[0].key)
                    }
                }


                // Same check for the second attribute, run only when the product has two or more.
                if (merchaObject.attributeList.size >= 2) {
                    if (requireView().findViewById<MaterialSpinner>(R.id.spinner2)
                            .findViewById<TextView>(R.id.tvText) != null
                    ) {
                        if (merchaObject.attributeList[1].types.contains(
                                requireView().findViewById<MaterialSpinner>(R.id.spinner2)
                                    .findViewById<TextView>(R.id.tvText).text.toString()
                            )
                        ) {
                            assertSpinner(
                                merchaObject.attributeList[1].key,
                                requireView().findViewById(R.id.spinner2),
                                merchaObject.attributeList[1].types
                            )
                        } else {
                            showError(merchaObject.attributeList[1].key)
                        }
                    } else {
                        showError(merchaObject.attributeList[1].key)
                    }
                }

                // Add proceeds only when every check above passed. The button is restyled and the
                // pay button revealed before the basket view model receives the selections.
                if (!error) {
                    //Button UI
                    requireView().findViewById<TextView>(R.id.tvAddToCart)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    requireView().findViewById<TextView>(R.id.tvAddToCart)
                        .setBackgroundResource(R.drawable.rounded_rectangle_4_stroke_black)
                    requireView().findViewById<TextView>(R.id.tvPay).visibility= View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
                    // stringQuantity.toInt() throws NumberFormatException if the chosen quantity
                    // entry is not numeric.
                    vmBasket.addMerchaToCart(merchaObject, stringQuantity.toInt(), stringSize, stringColor, stringCollection, stringPack, extraAttributes)
                    Toast.makeText(
                        context,
                        getString(R.string.productAddedToYourCart),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        })
    }


    /**
     * Supplies the layout the parent inflates into its content area; setContent and setListeners
     * look up their views in it.
     */
    override fun getContentAreaLayoutId(): Int {
        return R.layout.fullscreen_mercha_content_intern
    }


}
