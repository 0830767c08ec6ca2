/*
 * Shows one album on a full-screen page with a collapsing header. The fragment is built with
 * either an album pk or a share code as its argument, and onCreate passes whichever one is present
 * to the view model. onActivityCreated then listens to the view model's fetch, and each time an
 * album entity arrives, setContent fills the header and embeds a songs list for that album as a
 * child fragment. setListeners wires up the back button and swaps the top title with the block
 * under the toolbar as the app bar collapses.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenAlbumViewModel

import javax.inject.Inject

import me.grantland.widget.AutofitTextView

/**
 * Maps the two argument keys to the tracking keys pk and share_code.
 */
@Track(
    name = "Album_Detail",
    context = ScreenContext.Type.ALBUM,
    argsMap = [
        ArgMap(originalKey = FullscreenAlbum.ALBUM_PK, trackingKey = "pk"),
        ArgMap(originalKey = FullscreenAlbum.ALBUM_SHARE_CODE, trackingKey = "share_code")
    ]
)
class FullscreenAlbum : MMFragment(), Injectable {
    companion object {
        val TAG = "PMM-FSA"

        const val ALBUM_PK = "ALBUM_PK"
        const val ALBUM_SHARE_CODE = "ALBUM_SHARE_CODE"

        /**
         * Each builder puts exactly one key in the bundle, which onCreate reads back.
         */
        fun setArguments(share_code: String): Bundle {
            val args = Bundle()
            args.putString(ALBUM_SHARE_CODE, share_code)
            return args
        }

        fun setArguments(pk: Int): Bundle {
            val args = Bundle()
            args.putInt(ALBUM_PK, pk)
            return args
        }

        fun newInstance(share_code: String): FullscreenAlbum {
            val fragment = FullscreenAlbum()
            fragment.arguments = setArguments(share_code)
            return fragment
        }

        fun newInstance(pk: Int): FullscreenAlbum {
            val fragment = FullscreenAlbum()
            fragment.arguments = setArguments(pk)
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in onCreate, and only when arguments exist, so a fragment made without
     * newInstance or setArguments fails when onActivityCreated reads this.
     */
    lateinit var vmAlbumFS: FullscreenAlbumViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fullscreen_album, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            vmAlbumFS = ViewModelProviders.of(this, viewModelFactory)[FullscreenAlbumViewModel::class.java]
            // When both keys are present, pk wins. When neither is present, the view model is
            // created but never initialised.
            if (args.containsKey(ALBUM_PK)) {
                vmAlbumFS.init(args.getInt(ALBUM_PK))
            } else if (args.containsKey(ALBUM_SHARE_CODE)) {
                // A null share code is passed on as an empty string.
                vmAlbumFS.initWithShareCode(args.getString(ALBUM_SHARE_CODE) ?: "")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If fetchingEntity is null, no listener is attached and the page stays empty. Only
        // onFetched acts; the other callbacks do nothing.
        vmAlbumFS.fetchingEntity?.fetchStatusListener(viewLifecycleOwner, object :
            FetchStatusListener<AlbumEntity> {
            override fun onFetched(entity: LiveData<AlbumEntity>?) {
                // The observer is tied to the view's lifecycle, so it stops when the view is
                // destroyed. Every new emission runs setContent again and replaces the songs
                // fragment.
                entity?.observe(viewLifecycleOwner, Observer { entity_ ->
                    entity_?.let { entity_ ->
                        setContent(entity_)
                    }
                })
            }

            override fun onError() {

            }

            override fun onRefetching(entity: LiveData<AlbumEntity>?) {
            }

            override fun onFetching() {
            }

            override fun onNoInternet() {

            }

        })

        setListeners()
    }

    fun setContent(albumEntity: AlbumEntity) {
        // Builds a two-colour title: the album name in black, then "by" and the creator name in
        // grey. The name is inserted into the HTML unescaped.
        requireView().findViewById<AutofitTextView>(R.id.tvTopTitle).text =
            Html.fromHtml("<font color=#000000>" + albumEntity.name + " </font> <font color=#74767D>" + getString(R.string.by) + " " + albumEntity.creator_name + "</font>")
        requireView().findViewById<AppCompatTextView>(R.id.tvAlbumName).text = albumEntity.name
        requireView().findViewById<AutoResizeTextView>(R.id.tvAuthors).text = getString(R.string.by) + " " + albumEntity.creator_name
        // Glide's request is bound to this fragment, so the load is dropped when the fragment goes
        // away.
        GlideApp.with(this).load(albumEntity.cover_image).centerCrop().into(requireView().findViewById(R.id.ivCover))
        loadSongs(albumPk = albumEntity.pk)
    }

    private fun loadSongs(albumPk: Int) {
        val analyticsTag = "Fullscreen album online clicked on songs"
        // For example, pk 42 gives "album/42".
        val urlRequestString = "album/" + albumPk.toString()

        // The arguments are positional, so their order must match the signature of
        // SongsListViewContent.newInstance.
        val songsFragment = SongsListViewContent.newInstance(
            false,
            getString(R.string.thereAreNoSongsOnThisAlbumYet),
            linkedSetOf(),
            false,
            true,
            null,
            urlRequestString,
            null,
            true,
            false,
            false,
            true,
            null,
            "songs",
            false,
            false,
            1,
            -1,
            null,
            analyticsTag,
            false,
        )

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Uses the child manager with a fixed tag, so a repeated call swaps out the previous songs
        // list instead of stacking a new one.
        fragmentTransaction.replace(R.id.songsFragment, songsFragment, "songsListViewContent")
        fragmentTransaction.commit()
    }

    fun setListeners() {
        // The host activity must be a MainActivity, or the cast throws on click.
        requireView().findViewById<ImageView>(R.id.ivGoBack).setOnClickListener {
            (activity as MainActivity).manualBack()
        }

        // A value of 1 for to hides the top title and shows the block under the toolbar, and 0
        // does the reverse. Both fades last scrollRange / 2 ms, so 600 gives 300 ms.
        fun animateAppBar(to: Float, scrollRange: Int) {
            requireView().findViewById<AutofitTextView>(R.id.tvTopTitle)
                .animate().alpha(1 - to).duration = (scrollRange / 2).toLong()
            // The block is optional, so layouts without it animate only the title.
            if (requireView().findViewById<LinearLayout>(R.id.layoutUnderToolbarScrollDown) != null) {
                requireView().findViewById<LinearLayout>(R.id.layoutUnderToolbarScrollDown)
                    .animate().alpha(to).duration = (scrollRange / 2).toLong()
            }
        }

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _appBarLayout, i ->
                val collapsingToolbarLayout_ = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                // This is the collapsing layout's full height, used as the total distance the
                // header can scroll.
                val scrollRange = collapsingToolbarLayout_.height

                val toToolbarHeight = ViewCompat.getMinimumHeight(requireView().findViewById(R.id.collapsingToolbarLayout)).toFloat()
                val toToolbarHeightPlusDiff = toToolbarHeight + (scrollRange / 2).toFloat()

                // Threshold for switching the top title on, capped at half the toolbar height
                val test: Float = if (toToolbarHeightPlusDiff >= scrollRange)
                    (scrollRange / 2).toFloat()
                else
                    toToolbarHeightPlusDiff

                // i is 0 when the bar is fully expanded and grows more negative as it collapses,
                // so i + scrollRange is the header height still visible. For example, with
                // scrollRange 600 and a minimum height of 150, toToolbarHeightPlusDiff is 450,
                // which is below 600, so test is 450. Once less than 450 px remain visible (i <
                // -150), the title fades in and the block fades out.
                if ((i + scrollRange) < test) {
                    animateAppBar(0f, 600)
                } else {
                    animateAppBar(1f, 600)
                }
            })
    }
}
