/*
 * Small extension helpers: pixel, time and rounding conversions; JSONObject getters that fall back
 * to defaults; storing parsed JSON through the repository that matches its type; and forwarding
 * LiveData fetch states to a FetchStatusListener. Parsing to entities runs on dbThread or on the
 * caller's thread, and the sync form picks the parser only from the repository's runtime class.
 */
package com.ralrivel.monkingmeapp.old.extra

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.NetworkBoundEntity
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.model.old.support.FetchingEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import com.ralrivel.monkingmeapp.repo.old.support.dbThread
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

///////////////////
// Int extensions
///////////////////

fun Int.dp2px(context: Context) : Int {
    // applyDimension multiplies by the display density, so at density 2.0, 8 dp gives 16 px; toInt
    // then truncates toward zero.
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
}

fun Int.px2dp(context: Context) : Int {
    val metrics = context.resources.displayMetrics
    // Dividing densityDpi by the 160 baseline gives the scale factor; at 480 dpi it is 3.0, so 100
    // px becomes 33 dp after truncation.
    val dpi = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return (this / dpi).toInt()
}

fun Int.mins2secs() : Int = this * 60
/**
 * The Long literal makes the product a Long, so large second counts do not overflow Int; 180 gives
 * 180000.
 */
fun Int.secs2millis() : Long = this * 1000L


///////////////////
// Double extensions
///////////////////

fun Double.roundTo2DecimalPlaces() : Double = BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()


////////////////////
// String extensions
////////////////////

fun String.pluralize(count : Int, plural: String) : String = if(count == 1) this else plural


/////////////////
// Long extensions
/////////////////

fun Long.millisToString() : String{
    // Formats in the default time zone; Z appends an offset such as +0100, and the millisecond
    // field is zero-padded to the pattern's six digits.
    val calendar : Calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSZ").format(calendar.time)
}


//////////////////////
// JSONObject extensions
//////////////////////

// getting safe JSON values of various types withDefault

fun JSONObject.getIntIfAvailable(key : String, default : Int) : Int = if(this.has(key) && !this.isNull(key)) this.optInt(key, default) else default
/**
 * A value that is present but is not a String, such as a number, yields the default rather than
 * being converted.
 */
fun JSONObject.getStringIfAvailable(key : String, default : String) : String = if(this.has(key) && !this.isNull(key)) (this[key] as? String ?: default) else default
fun JSONObject.getStringOrNull(key: String) = if(this.has(key) && !this.isNull(key)) this.getString(key) else null
/**
 * Only presence is checked here; org.json getBoolean accepts true, false or their string forms and
 * throws JSONException for anything else, JSON null included.
 */
fun JSONObject.getBooleanIfAvailable(key : String, default : Boolean) : Boolean = if(this.has(key)) this.getBoolean(key) else default
fun JSONObject.getLongIfAvailable(key: String, default: Long) : Long = if(this.has(key)) this.getLong(key) else default
fun JSONObject.getJSONObjectIfAvailable(key: String, default: JSONObject) : JSONObject = if(this.has(key) && !this.isNull(key)) this.getJSONObject(key) else default
fun JSONObject.getJSONObjectOrNull(key: String) : JSONObject? = if(this.has(key) && !this.isNull(key)) this.getJSONObject(key) else null
fun JSONObject.getJSONArrayIfAvailable(key: String, default: JSONArray) : JSONArray = if(this.has(key) && !this.isNull(key)) this[key] as? JSONArray ?: default  else default

// generic gets

inline fun <reified Type : Any> JSONObject.getArrayListIfAvailable(key: String, default: ArrayList<Type>) : ArrayList<Type> = if(this.has(key)) this[key] as? ArrayList<Type> ?: default else default

/**
 * The as? check only tests for a List; element types are erased, so the elements are not checked
 * against Type at runtime.
 */
inline fun <reified Type : Any> JSONObject.getListIfAvailable(key: String, default: List<Type>) : List<Type> = if(this.has(key)) this[key] as? List<Type> ?: default else default



/**
 * Hands parseToEntitySync to dbThread so the insert happens off the caller's thread, with stringId
 * left at its null default.
 */
fun<PkType, Entity : BaseEntity> JSONObject.parseToEntityAsync(repository: BaseRepository<PkType, Entity>){
    dbThread { parseToEntitySync(repository) }
}

@Suppress("UNCHECKED_CAST")
fun<PkType, Entity : BaseEntity> JSONObject.parseToEntitySync(repository: BaseRepository<PkType, Entity>, stringId: String? = null){
    // Chooses the parser by the repository's runtime class; the unchecked cast depends on each
    // repository's Entity matching its parser's output, and any other repository throws.
    when(repository) {
        is PlaylistRepository -> repository.insertEntitySync(ModelParser.parseToPlaylistEntity(this) as Entity)
        is AlbumRepository -> repository.insertEntitySync(ModelParser.parseToAlbumEntity(this) as Entity)
        is ArtistRepository -> repository.insertEntitySync(ModelParser.parseToArtistEntity(this) as Entity)
        is ProfileRepository -> repository.insertEntitySync(ModelParser.parseToProfileEntity(this) as Entity)
        is HashtagRepository -> repository.insertEntitySync(ModelParser.parseToHashtagEntity(this) as Entity)
        else -> throw Exception("Parsing JSONObject to entity did fail")
    }
}


//////////////////////////////
// NetworkBoundEntity Extension
//////////////////////////////

fun <Entity : FetchingEntity> LiveData<NetworkBoundEntity<LiveData<Entity>>>.fetchStatusListener(owner: LifecycleOwner, listener: FetchStatusListener<Entity>) =
        observe(owner, Observer<NetworkBoundEntity<LiveData<Entity>>> {
            // Null emissions are ignored; REFETCHING and FETCHED pass the current entity LiveData,
            // while the other states call their callbacks with no data.
            it?.run {
                when(status){
                    FetchStatus.FETCHING -> listener.onFetching()
                    FetchStatus.REFETCHING -> listener.onRefetching(this.entity)
                    FetchStatus.FETCHED -> listener.onFetched(this.entity)
                    FetchStatus.NO_INTERNET -> listener.onNoInternet()
                    FetchStatus.ERROR -> listener.onError()
                }
            }
        })
