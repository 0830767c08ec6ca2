/*
 * Shows a paged list of basket merchandise items, each row with a name, a price in euros, up to
 * two attribute labels plus a quantity label, a product image and an options menu. The adapter
 * creates one holder per row and passes it the hosting fragment and the basket view model on every
 * bind. The holder fills its views from the model and wires two click handlers. Deleting goes
 * through two bottom sheets, a menu and then a yes/no confirmation, before the view model is asked
 * to remove the item. List updates are diffed by the companion callback, keyed on roomId.
 */
package com.ralrivel.monkingmeapp.model.old

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.cocosw.bottomsheet.BottomSheet
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.SquareImageView
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel

import java.text.NumberFormat

import trikita.log.Log

/**
 * The fragment supplies strings, the Glide lifecycle, the dialog context and the hosting activity,
 * and the view model receives delete requests.
 */
class MerchaATCAdapter(val fragment: Fragment, val basketViewModel: BasketViewModel) :
        PagedListAdapter<MerchaATCModel, MerchaATCAdapter.MerchaATCViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchaATCViewHolder {
        return MerchaATCViewHolder(parent)
    }

    /**
     * The paged list's getItem returns null for placeholders that are not loaded yet, and such
     * rows are left unbound.
     */
    override fun onBindViewHolder(holder: MerchaATCViewHolder, position: Int) {
        val merchaATCModel = getItem(position)
        if (merchaATCModel != null) {
            holder.bindTo(fragment, merchaATCModel, basketViewModel)
        }
    }

    /**
     * Inflates one row layout and looks up its views once, so bindTo only has to set values.
     */
    class MerchaATCViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_mercha_horizontal,
            parent,
            false
        )
    ) {
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        private val tv1 = itemView.findViewById<TextView>(R.id.tv1)
        private val tv2 = itemView.findViewById<TextView>(R.id.tv2)
        private val tv3 = itemView.findViewById<TextView>(R.id.tv3)
        private val ll1 = itemView.findViewById<FrameLayout>(R.id.ll1)
        private val ll2 = itemView.findViewById<FrameLayout>(R.id.ll2)
        private val ivMercha = itemView.findViewById<SquareImageView>(R.id.ivMercha)
        private val ivOptions = itemView.findViewById<AppCompatImageView>(R.id.ivOptions)

        @SuppressLint("SetTextI18n")
        fun bindTo(
            fragment: Fragment,
            merchaATCModel: MerchaATCModel,
            basketViewModel: BasketViewModel
        ) {
            tvName.text = merchaATCModel.productName

            // The formatter uses exactly two fraction digits with the locale's separators, and the
            // price is divided by 100. For example, 1999 becomes 19.99, and the label reads
            // "19.99€", or "19,99€" in a locale that uses a decimal comma.
            val formatter = NumberFormat.getNumberInstance()
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            val formattedPrice = formatter.format(merchaATCModel.price.toDouble() / 100)+"€"
            tvPrice.text = formattedPrice

            // The quantity label is the abbreviated word, a space, then the number, for example
            // the prefix followed by " 3".
            val stringQuantityAbreviated = fragment.getString(R.string.QuantAbreviated)
            val formattedQuantity = stringQuantityAbreviated + " " + merchaATCModel.quantity


            Log.d("PMM", "CHECKING MERCHA CART: " + merchaATCModel.attributeList)

            // The number of attributes decides how many label slots are shown. With 0, tv1 holds
            // the quantity. With 1, tv1 holds the first attribute and tv2 the quantity. With 2 or
            // more, tv1 and tv2 hold attributes and tv3 the quantity, so any attribute past the
            // second is not shown. Every branch sets all five views because holders are recycled
            // and would otherwise keep the previous row's visibility.
            when(merchaATCModel.attributeList.size) {
                0 -> {
                    tv1.visibility = View.VISIBLE

                    ll1.visibility = View.GONE
                    tv2.visibility = View.GONE
                    ll2.visibility = View.GONE
                    tv3.visibility = View.GONE

                    tv1.text = formattedQuantity
                }
                1 -> {
                    tv1.visibility = View.VISIBLE
                    ll1.visibility= View.VISIBLE
                    tv2.visibility = View.VISIBLE

                    ll2.visibility = View.GONE
                    tv3.visibility = View.GONE

                    tv1.text = getOneAttribute(merchaATCModel, 0)
                    tv2.text = formattedQuantity
                }
                else -> {
                    tv1.visibility = View.VISIBLE
                    ll1.visibility= View.VISIBLE
                    tv2.visibility = View.VISIBLE
                    ll2.visibility = View.VISIBLE
                    tv3.visibility = View.VISIBLE

                    tv1.text = getOneAttribute(merchaATCModel, 0)
                    tv2.text = getOneAttribute(merchaATCModel, 1)
                    tv3.text = formattedQuantity
                }
            }

            // Loading with the fragment ties the image request to the fragment's lifecycle.
            GlideApp.with(fragment).load(merchaATCModel.mainImage).into(ivMercha)

            // The first sheet holds a single entry with id 0, and choosing it opens a confirmation
            // sheet.
            ivOptions.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    val bs =
                        BottomSheet.Builder(
                            fragment.context,
                            R.style.BottomSheet_StyleDialog
                        )
                    bs.title(merchaATCModel.productName)
                    bs.sheet(0, fragment.getString(R.string.deleteItemFromBasket))
                    bs.listener(object: DialogInterface.OnClickListener{
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            when(p1) {
                                0 -> {
                                    val context = fragment.context
                                    // When the fragment has no context, for example after it is
                                    // detached, the tap does nothing.
                                    if(context != null) {
                                        val bs =
                                            BottomSheet.Builder(
                                                fragment.context,
                                                R.style.BottomSheet_StyleDialog
                                            )
                                        bs.title(fragment.getString(R.string.areYouSureYouWantToDeleteThisItem))
                                        bs.sheet(0, context.getString(R.string.yes))
                                        bs.sheet(1, context.resources.getString(R.string.no))
                                        bs.listener(object: DialogInterface.OnClickListener{
                                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                                // Only "yes" (id 0) deletes the item, while "no" (id
                                                // 1) or dismissing the sheet leaves the basket
                                                // unchanged.
                                                when(p1) {
                                                    0 -> {
                                                        basketViewModel.deleteMerchaATCFromCart(merchaATCModel)
                                                    }
                                                }
                                            }
                                        })
                                            .show()
                                    }
                                }
                            }
                        }
                    })
                        .show()
                }

            })

            // Requires the hosting activity to be MainActivity, since the cast throws otherwise.
            // Opens the product's full-screen view, passing merchaRoomId as a string.
            ivMercha.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    (fragment.activity as MainActivity).newFullscreenFragment(
                        FullscreenMerchaIntern.newInstance(merchaATCModel.merchaRoomId.toString())
                    )
                }
            })

        }
        /**
         * Returns the attribute at the given index, counting only non-empty fixed fields in the
         * order collection, color, pack, size, and then falling back to extraAttributes. For
         * example, with collection "", color "Red", pack "" and size "M", index 0 gives "Red" and
         * index 1 gives "M", because counter is 1 once color is passed. Returns "" when no fixed
         * field matches and there are no extras.
         */
        fun getOneAttribute(merchaATCModel: MerchaATCModel, position: Int) : String {
            var counter = 0
            if(merchaATCModel.collection != "") {
                if(position == counter) {
                    return merchaATCModel.collection
                } else {
                    counter++
                }
            }
            if(merchaATCModel.color != "") {
                if(position == counter) {
                    return merchaATCModel.color
                } else {
                    counter++
                }
            }
            if(merchaATCModel.pack != "") {
                if(position == counter) {
                    return merchaATCModel.pack
                } else {
                    counter++
                }
            }
            if(merchaATCModel.size != "") {
                if(position == counter) {
                    return merchaATCModel.size
                } else {
                    counter++
                }
            }
            // Reached only when the index lies past every non-empty fixed field, and the extras
            // are ordered as keys() yields them.
            if(merchaATCModel.extraAttributes.length() > 0) {
                val itemNames = mutableListOf<String>()
                merchaATCModel.extraAttributes.keys().forEach {itemNames.add(it)}
                // Extra attributes follow the fixed ones, so skip those already counted
                return merchaATCModel.extraAttributes.getString(itemNames[position - counter])

            }
            return ""
        }
    }

    companion object {

        /**
         * This diff callback informs the PagedListAdapter how to compute list differences when new
         * PagedLists arrive.
         *
         * @see DiffUtil
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MerchaATCModel>() {
            // Identity is roomId, so an item keeping the same roomId is treated as moved or
            // changed rather than replaced.
            override fun areItemsTheSame(oldItem: MerchaATCModel, newItem: MerchaATCModel): Boolean =
                oldItem.roomId == newItem.roomId

            // Contents compare only the listed fields, and the row is not rebound when all of them
            // match.
            override fun areContentsTheSame(oldItem: MerchaATCModel, newItem: MerchaATCModel): Boolean =
                oldItem.collection == newItem.collection &&
                        oldItem.color == newItem.color &&
                        oldItem.pack == newItem.pack &&
                        oldItem.quantity == newItem.quantity &&
                        oldItem.size == newItem.size &&
                        oldItem.merchaRoomId == newItem.merchaRoomId &&
                        oldItem.usernameBuyer == newItem.usernameBuyer
        }
    }
}
