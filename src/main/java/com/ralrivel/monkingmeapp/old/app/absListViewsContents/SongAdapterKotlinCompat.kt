/*
 * Converts JSON song entries into playback items, sends whole lists to the playback manager on a
 * background thread, and colours each row's title and artist by whether it matches the manager's
 * current item. Entries whose songType is 1, 2, 3, 4, 5, 8 or 9 are parsed into song entities and
 * inserted into SongRepo; all other entries become DeviceSong. Two maps keyed by view holder are
 * shared by the binding code: one detaches a holder's previous observer, and one versions its
 * pending background results.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.vo.DeviceSong
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * <h1>The Song Adapter</h1>
 * <p>
 * Adapter for list views containing songs.
 * </p>
 */
open class SongAdapterKotlinCompat(fragment: MainAbsListViewContent, recyclerView: RecyclerView,
                              dataList: ArrayList<JSONObject>, backItem: JSONObject?,
                              setOfOptions: Set<Int>, saveLastSearchOnClickItem: Boolean)
    : MainRecyclerViewAdapter(fragment, dataList, recyclerView, backItem,
    setOfOptions.toMutableSet(), saveLastSearchOnClickItem), KoinComponent {

    /* ------------------------------------------- Variables ------------------------------------------- */

    protected val playbackManager: PlaybackManager by inject()

    /**
     * Holds, for each holder, a lambda that removes the observer it currently has on the
     * current-item LiveData, so a recycled holder can drop it before observing again.
     */
    private val playingStatusRemovers = HashMap<SongAdapter.MySongsViewHolder, () -> Unit>()

    /**
     * Counts current-item changes per holder, e.g. if changes 3 and 4 start work and 3 finishes
     * last, its result no longer matches and is ignored.
     */
    private val playingStatusVersions = HashMap<SongAdapter.MySongsViewHolder, Int>()

    private fun <T> observeForHolder(holder: SongAdapter.MySongsViewHolder, owner: LifecycleOwner,
                                     data: LiveData<T>, observer: Observer<T>) {
        // Without this step, rebinding a recycled holder would keep the old observer, and it would
        // keep recolouring the row with the JSON of the item bound earlier.
        playingStatusRemovers.remove(holder)?.invoke()
        data.observe(owner, observer)
        playingStatusRemovers[holder] = { data.removeObserver(observer) }
    }

    /* ------------------------------------------- Main Methods ------------------------------------------- */

    /* Creations */

    override fun onCreateViewHolderChild(parent: ViewGroup?, viewType: Int) =
        object : MainViewHolder(View(parent?.context)){
            // A bare empty view, since song rows are built and bound through the other methods
            // here.
            override fun initializeViews(itemView: View) { }
        }

    override fun onBindViewHolderChild(holder: MainViewHolder, position: Int) { }

    /* Playback */

    fun playPlaylist(array: JSONArray, currentPosition: Int, context: Context) {
        // Conversion can insert into the repository, so it runs off the main thread, and the
        // manager is called from that thread too.
        doAsync {
            val playbackItems = convertToPlaybackItemList(array, context)
            playbackManager.playPlaylist(playbackItems, currentPosition)
        }
    }

    /**
     * With songType 8 the entry becomes a stored song entity, while with 6, or with the -1
     * fallback, it becomes a DeviceSong.
     */
    fun convertToPlaybackItem(json: JSONObject, context: Context): PlaybackItem =
        when(json.getIntIfAvailable("songType", -1) in listOf(1, 2, 3, 4, 5, 8, 9)) {
                // The insert happens on every conversion, including each time bindPlayingStatus
                // reacts to a current-item change.
                true -> ModelParser.parseToSongEntity(json).also { song ->
                    getKoin().get<SongRepo>().insert(song)
                }
                else -> DeviceSong(json)
            }

    fun convertToPlaybackItemList(array: JSONArray, context: Context) : List<PlaybackItem> =
        arrayListOf<PlaybackItem>().apply {
            // Keeps the JSON array order, so currentPosition in playPlaylist points at the same
            // entry.
            for (i in 0 until array.length()) add(convertToPlaybackItem(array.getJSONObject(i), context))
        }

    fun bindPlayingStatus(json: JSONObject, viewHolder: SongAdapter.MySongsViewHolder, context: Context,
                               lifecycleOwner: LifecycleOwner) {
        // The observer fires for every change to the manager's current item while the owner is
        // active.
        observeForHolder(viewHolder, lifecycleOwner, getKoin().get<PlaybackManager>().currentItem, Observer { currentItem ->
            val version = (playingStatusVersions[viewHolder] ?: 0) + 1
            playingStatusVersions[viewHolder] = version
            doAsync {
                val item = convertToPlaybackItem(json, context)
                // A row counts as playing when its media id equals the current item's media id.
                val isPlaying = currentItem.description.mediaId == item.metadataDescription.mediaId
                uiThread {
                    // Skips colouring if a newer change for this holder started after this work
                    // began.
                    if (playingStatusVersions[viewHolder] != version) return@uiThread
                    /* Song Name Text View */
                    viewHolder.tvSongTitle.setTextColor(ContextCompat.getColor(
                        context, if (isPlaying) R.color.blue_base else R.color.black
                    ))
                    /* Artist Name Text View */
                    viewHolder.tvArtistName.setTextColor(ContextCompat.getColor(
                        context, if (!isPlaying) R.color.grey_player_elements else R.color.blue_base
                    ))
                }
            }
        })
    }

}
