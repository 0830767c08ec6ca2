/*
 * Takes a one-time snapshot of the screen's pixel size, density, physical diagonal and advertising
 * ID while the object is built, and hands these to callers as JSON through serialize. All values
 * are filled in init and never refreshed, so a new instance is needed to pick up changes.
 * AdvertisingIdClient.getAdvertisingIdInfo blocks, and that library rejects calls on the main
 * thread, so construction belongs on a background thread.
 */
package com.ralrivel.monkingmeapp.model.old

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

import kotlin.math.pow

import org.json.JSONObject

import trikita.log.Log

class DeviceInfo(context: Context) {
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    var dpi: Int = 0
    var diagonalInch: Double = 0.toDouble()
    var advertId: String = ""

    init {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)

        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels
        dpi = metrics.densityDpi

        // Screen diagonal in inches, rounded to two decimals
        diagonalInch = kotlin.math.sqrt(
            (screenHeight / metrics.ydpi).toDouble().pow(2.0) + (screenWidth / metrics.xdpi).toDouble().pow(2.0)
        )
        // For example, 1920 px at 480 ydpi gives 4.0 and 1080 px at 480 xdpi gives 2.25, so
        // sqrt(16 + 5.0625) ≈ 4.589, then ×100 = 458.9, which rounds to 459 and becomes 4.59.
        this.diagonalInch = Math.round(this.diagonalInch * 100) / 100.0

        // If any of the three caught exceptions occurs, only a log line is written and advertId
        // keeps its empty default.
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            advertId = adInfo.id!!

        } catch (e: IOException) {
            Log.e(TAG, "Falied to get advert id")

        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e(TAG, "Falied to get advert id")

        } catch (e: GooglePlayServicesRepairableException) {
            Log.e(TAG, "Falied to get advert id")

        }

    }

    /**
     * The dpi field goes out under the key "ppi", so readers of this JSON must use that name.
     */
    fun serialize(): JSONObject {
        return JSONObject()
            .put("screenHeight", screenHeight)
            .put("screenWidth", screenWidth)
            .put("ppi", dpi)
            .put("diagonalInch", diagonalInch)
            .put("advertId", advertId)
    }


    companion object {
        val TAG = "PMM-DevInf"
    }
}
