/*
 * Shows one playlist full screen, identified by an integer pk or a share code passed in the
 * arguments. onCreate reads whichever key is present and initializes the view model, so it must
 * run before onActivityCreated, which uses the lateinit vmPlaylistFS and playlistId.
 * onActivityCreated observes the fetched entity to set the title and load a child song list. It
 * also builds display and edit fragments, and observes editingMode to swap which of them the
 * ViewPager shows. Saving asks the edit fragment, as EditPlaylistContentDelegate, for two strings,
 * sends them with the pk to the view model, and then leaves editing mode.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Param
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel
import javax.inject.Inject
import me.grantland.widget.AutofitTextView
import trikita.log.Log

/**
 * The tracking keys point at the companion constants, so changing a constant's value changes which
 * Bundle entry is reported as "pk" or "share_code".
 */
@Track(name = "Playlist_Detail", context = ScreenContext.Type.PLAYLIST, argsMap = [
    ArgMap(originalKey = FullscreenPlaylistMain.PLAYLIST_PK, trackingKey = "pk"),
    ArgMap(originalKey = FullscreenPlaylistMain.PLAYLIST_SHARE_CODE, trackingKey = "share_code")
], params = [Param(key = "is_owned", value = "true")])
open class FullscreenPlaylistMain : MMFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vmPlaylistFS: FullscreenPlaylistViewModel
    /**
     * Holds an Int when built from a pk and a String when built from a share code; later type
     * checks pick the matching fragment factory overload.
     */
    lateinit var playlistId: Any
    /**
     * Stays null until the first fetched value arrives, and the save button skips the update while
     * it is null.
     */
    var playlistEntity: PlaylistEntity? = null
    /**
     * Assigned from the edit fragment in onActivityCreated; its onContentSave supplies the values
     * that are saved.
     */
    private var editPlaylistContentDelegate: EditPlaylistContentDelegate? = null
    private var editPlaylistHashtagsDelegate: EditPlaylistHashtagsDelegate? = null
    /**
     * Each list gets a single fragment in onActivityCreated; the editingMode observer hands one
     * list or the other to the ViewPager.
     */
    private var contentModeFragments: List<Fragment> = emptyList()
    private var editModeFragments: List<Fragment> = emptyList()

    companion object {

        const val PLAYLIST_PK = "PLAYLIST_PK"
        const val PLAYLIST_SHARE_CODE = "PLAYLIST_SHARE_CODE"
        val TAG = "PMM-FSPP"

        fun newInstance(share_code: String): FullscreenPlaylistMain =
            FullscreenPlaylistMain().apply {
                arguments = setArguments(share_code)
            }

        fun newInstance(pk: Int): FullscreenPlaylistMain =
            FullscreenPlaylistMain().apply {
                arguments = setArguments(pk)
            }

        // The two overloads use different keys; if a Bundle held both, onCreate would take the pk,
        // because that branch is checked first.
        fun setArguments(share_code: String): Bundle =
            Bundle().apply {
                putString(PLAYLIST_SHARE_CODE, share_code)
            }

        fun setArguments(pk: Int): Bundle =
            Bundle().apply {
                putInt(PLAYLIST_PK, pk)
            }
    }

    interface EditPlaylistContentDelegate {
        /**
         * The pair goes to updatePlaylist as its second and third arguments, in that order.
         */
        fun onContentSave(): Pair<String, String>
    }

    interface EditPlaylistHashtagsDelegate {
        fun onHashtagsSave(): String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fullscreen_playlist_main, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The view model is created only when arguments exist, and onActivityCreated reads it
            // unconditionally, so instances should come from newInstance.
            vmPlaylistFS = ViewModelProviders.of(this, viewModelFactory)
                .get(FullscreenPlaylistViewModel::class.java)
            when {
                arguments!!.containsKey(PLAYLIST_PK) -> {
                    playlistId = arguments!!.getInt(PLAYLIST_PK)
                    vmPlaylistFS.init(playlistId as Int)
                }
                arguments!!.containsKey(PLAYLIST_SHARE_CODE) -> {
                    // A missing or null share code falls back to an empty string.
                    playlistId = arguments!!.getString(PLAYLIST_SHARE_CODE, "")
                    vmPlaylistFS.initWithShareCode(playlistId as String)
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If fetchingEntity is null, no observer is attached, so the title and songs are never
        // filled in.
        vmPlaylistFS.fetchingEntity?.let { it1 ->
            it1.fetchStatusListener(viewLifecycleOwner, object : FetchStatusListener<PlaylistEntity> {
                override fun onNoInternet() {

                }

                override fun onError() {

                }

                override fun onFetching() {

                }

                override fun onRefetching(playlistEntityLiveData: LiveData<PlaylistEntity>?) {

                }

                override fun onFetched(playlistEntityLiveData: LiveData<PlaylistEntity>?) {

                    // Observing with the fragment's view as owner stops updates once the view is
                    // destroyed.
                    playlistEntityLiveData?.observe(viewLifecycleOwner, object :
                        Observer<PlaylistEntity> {
                        override fun onChanged(playlistEntity: PlaylistEntity?) {
                            // Null emissions clear the stored entity but skip setContent, so the
                            // screen keeps its previous content.
                            this@FullscreenPlaylistMain.playlistEntity = playlistEntity
                            playlistEntity?.let { setContent(it) }
                        }
                    })

                }

            })
        }
        // getInt returns a boxed Int at runtime, a java.lang.Integer, so the second branch handles
        // the pk case.
        if (playlistId is String) {
            contentModeFragments = listOf(
                DisplayContentFragment.newInstance(playlistId as String))
            editModeFragments = listOf(
                EditContentFragment.newInstance(playlistId as String))
        } else if (playlistId is Integer) {
            contentModeFragments = listOf(
                DisplayContentFragment.newInstance(playlistId as Int))
            editModeFragments = listOf(
                EditContentFragment.newInstance(playlistId as Int))
        }
        // The safe cast leaves the delegate null if the edit fragment is not an
        // EditContentFragment, and save then sends no update.
        this.editPlaylistContentDelegate = editModeFragments[0] as? EditContentFragment

        // Resetting to false each time the view is created makes a recreated view start in display
        // mode; the observer then fires straight away with false.
        vmPlaylistFS.editingMode?.value = false
        vmPlaylistFS.editingMode?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(editing: Boolean?) {
                val fragmentsList: List<Fragment>
                // A null value is treated the same as false, which means display mode.
                if (editing != null && editing) {
                    fragmentsList = editModeFragments
                    requireView().findViewById<LinearLayout>(R.id.llEditPlaylistButtons)
                        .visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rlGoBackContainer)
                        .visibility = View.GONE
                } else {
                    fragmentsList = contentModeFragments
                    requireView().findViewById<LinearLayout>(R.id.llEditPlaylistButtons)
                        .visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rlGoBackContainer)
                        .visibility = View.VISIBLE
                    Utils.hideKeyboard(activity)
                }
                Log.d("pmm", "checking repeated fragment: adding fragments")
                // A new adapter on the child fragment manager is set on every change, reusing the
                // same fragment instances.
                requireView().findViewById<ViewPager>(R.id.contentViewPager).adapter =
                    PlaylistPagerAdapter(fragmentsList, childFragmentManager)
            }
        })

        setListeners()
    }

    fun setContent(playlistEntity: PlaylistEntity) {
        // Names are escaped before being placed in HTML, so markup characters show literally; the
        // trailing space separates the name from the creator suffix.
        var html = "<font color=#000000>${Html.escapeHtml(playlistEntity.name.toString())} </font>"
        // The creator part is added only for playlists the user does not own.
        if (!playlistEntity.isowned) {
            html += "<font color=#74767D>" + getString(R.string.by) +
                    " ${Html.escapeHtml(playlistEntity.creator_name.toString())}</font>"
        }
        requireView().findViewById<AutofitTextView>(R.id.tvTopTitle).text =
            Html.fromHtml(html)

        loadSongs(playlistEntity)
    }

    private fun loadSongs(playlistEntity: PlaylistEntity) {
        // The path is built from the pk, so pk 42 gives "playlist/42"; the last string includes
        // the current time, so it differs on each call.
        val fragment: Fragment = SongsListViewContent.newInstance(false,
            getString(R.string.thereAreNoSongsOnThisPlaylistYet),
            linkedSetOf(3),
            false, true,
            playlistEntity.toJSON(), "playlist/" + playlistEntity.pk.toString(),
            null, true, false, false, true, null,
            "songs",
            false, false, 1, -1, null,
            "Fullscreen playlist - " + System.currentTimeMillis(), false)

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace swaps out any earlier list on every fetched update instead of stacking lists in
        // the container.
        fragmentTransaction.replace(R.id.songsFragment, fragment, "songsListViewContent")

        fragmentTransaction.commit()

    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.ivGoBack).setOnClickListener {
            (activity as MainActivity).manualBack()
        }
        // INVISIBLE hides the button but keeps its space in the layout.
        requireView().findViewById<ImageView>(R.id.ivMoreOptions).visibility = View.INVISIBLE

        // The title fades opposite to the layout under the toolbar, and each animation runs half
        // the given duration, so 600 gives 300 ms.
        fun animateAppBar(alpha: Float, duration: Int) {
            requireView().findViewById<AutofitTextView>(R.id.tvTopTitle).animate()?.alpha(1f - alpha)
                ?.setDuration(duration.toLong() / 2)
            requireView().findViewById<LinearLayout>(R.id.layoutUnderToolbarScrollDown)
                ?.animate()
                ?.alpha(alpha)?.setDuration(duration.toLong() / 2)
        }

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout) != null) {
                        val scrollRange =
                            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).height
                        val minHeight = ViewCompat.getMinimumHeight(
                            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                        ).toFloat()
                        // AppBarLayout reports a verticalOffset that is zero or negative. With
                        // height 400 and min height 120: a=200, b=320, and since b<400 the
                        // threshold is 320. An offset of 0 gives 400, which is not below 320, so
                        // the title hides. An offset of -100 gives 300, which shows the title.
                        // With min height 250, b=450≥400, so the threshold drops to a=200.
                        val a = (scrollRange / 2).toFloat()
                        val b = (minHeight + a)
                        if (scrollRange + verticalOffset < (if (b >= scrollRange.toFloat()) a else b)
                        ) {
                            // show
                            animateAppBar(0f, 600)

                        } else {
                            // hide
                            animateAppBar(1f, 600)
                        }
                    }
                }
            })

        requireView().findViewById<Button>(R.id.btnCancelEditPlaylist).setOnClickListener(object
            :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel returns to display mode without asking the delegate for anything.
                vmPlaylistFS.editingMode?.value = false
            }
        })

        requireView().findViewById<Button>(R.id.btnSaveEditPlaylist).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The update is sent only when both the delegate and the entity exist, but editing
                // mode is switched off either way.
                editPlaylistContentDelegate?.let {
                    val pair = it.onContentSave()
                    playlistEntity?.let { it1 ->
                            vmPlaylistFS.updatePlaylist(it1.pk, pair.first, pair.second)
                    }
                }
                vmPlaylistFS.editingMode?.value = false
            }
        })

    }

}
