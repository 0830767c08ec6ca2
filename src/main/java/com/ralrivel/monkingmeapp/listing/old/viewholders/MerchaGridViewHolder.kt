/*
 * Binds a merchandise entity to a grid cell. On each update it hides the skeleton placeholder,
 * fills the name, seller and price, loads the image with Glide, and shows a struck-through
 * original price when one exists. A tap parses the entity into a model and stores it through the
 * activity's repository on a background thread. It then opens a fullscreen screen on the main
 * thread, choosing the screen by isMMPayable and passing it the returned room id.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import java.util.Locale

class MerchaGridViewHolder(itemView: View) : PkViewHolder<MerchaEntity, CellMerchaGridViewModel>(itemView, CellMerchaGridViewModel::class.java) {
    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * Does nothing when entity is null; otherwise every view in the cell is set from this entity.
     */
    override fun onEntityUpdated(entity: MerchaEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<MerchaEntity>?) {
        if (entity != null) {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()

            itemView.findViewById<TextView>(R.id.tvProductName).text = entity.name
            itemView.findViewById<TextView>(R.id.tvSeller).text = entity.creatorName
            // Price is divided by 100 before formatting, so 1999 becomes "19.99€"; Locale.US keeps
            // a dot as the decimal separator whatever the device locale.
            itemView.findViewById<TextView>(R.id.tvPrice).text = String.format(Locale.US, "%.2f", entity.price / 100f) + "€"

            GlideApp.with(itemView.context.applicationContext)
                .load(entity.img)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, so the target still gets
                    // its usual failure callback.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Once the image loads, the thumbnail gets a white background if activity is
                    // present; returning false lets Glide still place the drawable into the view.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        activity?.run {
                            itemView.findViewById<ImageView>(R.id.ivThumbnail).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                        }
                        return false
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.ivThumbnail))

            /**
             *  Original Price implementation
             */

            entity.originalPrice?.let {
                // Both branches set visibility and price colour so that a reused cell does not
                // keep the state from its previous entity.
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).apply {
                    visibility = View.VISIBLE
                    text = String.format(Locale.US, "%.2f", it / 100f) + "€"
                    // OR adds strike-through while keeping the flags the view already had.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                // A discounted item shows its current price in red; without an activity the colour
                // is left as it was.
                activity?.run {
                    //Change price color
                    itemView.findViewById<TextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(this, R.color.red_base))
                }

            } ?: run {
                // Without an original price the label is hidden and the price goes back to black.
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).apply {
                    visibility = View.GONE
                }

                activity?.run {
                    //Change price color
                    itemView.findViewById<TextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(this, R.color.black))
                }
            }


            // The cast means taps do nothing unless the activity is a MainActivity.
            itemView.setOnClickListener {
                (activity as? MainActivity)?.run {
                    // Parsing and the repository write run off the main thread; uiThread posts the
                    // fragment change back to the main thread.
                    this@MerchaGridViewHolder.doAsync {
                        val merchaModel = ModelParser.parseToMerchaModel(entity.toJSON())
                        // The id returned by the insert or update is what the fullscreen screen
                        // receives, as a string.
                        val roomId = merchaRepositoryLegacy.insertOrUpdateMercha(merchaModel)
                        uiThread {
                            // Payable items open FullscreenMerchaIntern and others open
                            // FullscreenMerchaExtern, both with the same id.
                            newFullscreenFragment(
                                if (entity.isMMPayable)
                                    FullscreenMerchaIntern.newInstance(roomId.toString())
                                else
                                    FullscreenMerchaExtern.newInstance(roomId.toString()))
                        }
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Inflates layoutId into parent through BaseViewHolder and wraps the view in a new holder.
         */
        fun create(parent: ViewGroup, layoutId: Int): MerchaGridViewHolder {
            return MerchaGridViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
