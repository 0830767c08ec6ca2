/*
 * A product detail screen for merchandise sold in an external shop. It supplies its own content
 * layout and the description text to FullscreenMerchaParent. Tapping the shop link opens the
 * product's shopUrl through an ACTION_VIEW intent. The @Track annotation names it Product_Detail
 * and maps the MERCHA_ID argument key to pk.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.mercha

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.MerchaModel

@Track(argsMap = [ArgMap(originalKey = "MERCHA_ID", trackingKey = "pk")], name = "Product_Detail")
class FullscreenMerchaExtern : FullscreenMerchaParent() {

    companion object {

        var TAG = "PMM-FME"

        /**
         * The parent's setArguments(merchaId) builds the bundle, and the result is returned as the
         * parent type.
         */
        fun newInstance(merchaId: String) : FullscreenMerchaParent {

            val fullscreenMerchaExtern = FullscreenMerchaExtern()
            fullscreenMerchaExtern.arguments = setArguments(merchaId)
            return fullscreenMerchaExtern
        }
    }

    override fun getContentAreaLayoutId(): Int = R.layout.fullscreen_mercha_content_extern

    override fun setContent(merchaObject: MerchaModel) {
        requireView().findViewById<TextView>(R.id.tvDescription).text = merchaObject.description
    }

    override fun setListeners(merchaObject: MerchaModel) {
        requireView().findViewById<TextView>(R.id.tvGoToExternStore).setOnClickListener {
            // Uri.parse does not check shopUrl; the system chooses whichever app handles
            // ACTION_VIEW for that URI.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(merchaObject.shopUrl))
            startActivity(browserIntent)
        }
    }

}
