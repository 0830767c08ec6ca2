/*
 * Shows an artist's detail screen: a collapsing header with the artist's name, follower count,
 * verified badge and profile image, above a three-tab pager of sections. onCreate reads the
 * username and initial tab from the arguments and initialises an activity-scoped view model with
 * that username. onActivityCreated then binds observers, attaches listeners and builds the pager,
 * all of which need the inflated view. The fetched entity fills the header, the follow state
 * restyles the follow button, and currentPage follows the selected tab.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * The tracking annotation reports the ARTIST_USERNAME argument under the tracking key "pk" in the
 * artist screen context.
 */
@Track(name = "Artist_Detail", argsMap = [ArgMap(originalKey = FullscreenArtist.ARTIST_USERNAME, trackingKey = "pk")], context = ScreenContext.Type.ARTIST)
class FullscreenArtist: MMFragment(), Injectable {

    /**
     * Read in onCreate to build the view model, so injection must happen before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only when both arguments and an activity exist in onCreate; every later binding and
     * listener reads it, so the fragment must be created through newInstance.
     */
    lateinit var vmArtistFS: FullscreenArtistViewModel

    /**
     * Empty when the argument is missing; it is passed to follow, share and the play event.
     */
    var username: String = ""
    private var adapter: FragmentStatePagerItemAdapter? = null
    /**
     * Starts at the INITIAL_PAGE argument, is updated on each page selection, and is applied to
     * the pager in setUpSections.
     */
    var currentPage: Int = 0
    /**
     * Resolved lazily through Koin, unlike the Dagger-injected factory above.
     */
    private val eventManager: EventManager by inject()

    companion object {
        const val ARTIST_USERNAME: String = "ARTIST_USERNAME"
        const val INITIAL_PAGE: String = "INITIAL_PAGE"

        val TAG: String get() = "PMM-FSArt"

        // The default page 0 opens the first tab added in setUpSections, Overview.
        fun newInstance(artistId: String, initialPage: Int = 0): FullscreenArtist {
            val instance = FullscreenArtist()
            instance.arguments = setArguments(artistId, initialPage)
            return instance
        }

        // Builds the bundle that onCreate reads back with the same two keys.
        fun setArguments(username: String, initialPage: Int): Bundle {
            val args = Bundle()
            args.putString(ARTIST_USERNAME, username)
            args.putInt(INITIAL_PAGE, initialPage)
            return args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fullscreen_artist, container, false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing here runs, and vmArtistFS stays uninitialised.
        arguments?.let { args ->
            username = args.getString(ARTIST_USERNAME, "")
            // Falls back to 0, the Overview tab, when the key is absent.
            currentPage = args.getInt(INITIAL_PAGE)

            activity?.let {
                // Scoping to the activity means the view model outlives this fragment's view and
                // is shared with any fragment requesting the same class from that activity.
                val viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenArtistViewModel::class.java)
                vmArtistFS = viewModel
                vmArtistFS.init(username)
            }
        }
    }

    /**
     * Runs after onCreateView, so requireView() is valid in everything called below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound first, then listeners, then the pager, whose currentItem assignment
        // may trigger the page listener already attached.
        bindObservables()
        setListeners()
        setUpSections()
    }

    private fun bindObservables() {
        bindIsFollowed()
        bindShareIntent()

        observeEntity()
    }

    private fun observeEntity() {
        // If the view model exposes no fetch, the header is never filled.
        vmArtistFS.fetchingEntity?.let {
            it.fetchStatusListener(this, object : FetchStatusListener<ArtistEntity> {
                override fun onFetched(entity: LiveData<ArtistEntity>?) {
                    // Each non-null entity emitted refills the header through setContent.
                    entity?.observe(this@FullscreenArtist, object: Observer<ArtistEntity> {
                        override fun onChanged(entity: ArtistEntity?) {
                            entity?.let { setContent(it) }
                        }

                    })
                }

                // The remaining fetch states leave the screen unchanged.
                override fun onRefetching(entity: LiveData<ArtistEntity>?) {}
                override fun onFetching() { }
                override fun onNoInternet() { }
                override fun onError() {}
            })
        }
    }

    private fun bindIsFollowed() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        vmArtistFS.isFollowed.observe(this.viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                requireView().findViewById<TextView>(R.id.btFollow).text = if (b) {
                    getString(R.string.Followed)
                } else {
                    getString(R.string.Follow)
                }

                // The background swaps only while a context is attached; the text is set
                // regardless.
                context?.let {
                    requireView().findViewById<TextView>(R.id.btFollow).background = if (b) {
                        ContextCompat.getDrawable(it, R.drawable.followed_button_background)
                    } else {
                        ContextCompat.getDrawable(it, R.drawable.follow_button_background)
                    }
                }

            }
        })
    }

    private fun bindShareIntent() {
        // Null intents are ignored; others are started from the hosting activity.
        vmArtistFS.shareIntent.singleObserve(this) { intent ->
            intent?.let { activity?.startActivity(it) }
        }
    }

    internal fun setContent(artistEntity: ArtistEntity) {
        requireView().findViewById<TextView>(R.id.tvNameCard).text = artistEntity.name
        requireView().findViewById<TextView>(R.id.tvNameTitle).text = artistEntity.name
        requireView().findViewById<TextView>(R.id.tvFollowersNum).text = artistEntity.n_likes.toString()
        // The plural form follows n_likes, so a count of 1 selects the singular form of Followers.
        requireView().findViewById<TextView>(R.id.tvFollowersText).text = resources.getQuantityText(R.plurals.Followers, artistEntity.n_likes)

        requireView().findViewById<ImageView>(R.id.ivVerifiedCard).visibility  = if (artistEntity.isVerified) View.VISIBLE else View.GONE
        // The title badge copies the card badge's visibility, so both show or hide together.
        requireView().findViewById<ImageView>(R.id.ivVerifiedTitle).visibility = requireView().findViewById<ImageView>(R.id.ivVerifiedCard).visibility


        // The same profile image is loaded into the cover and both circular avatars.
        GlideApp.with(this).load(artistEntity.prof_img).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivCover))
        GlideApp.with(this).load(artistEntity.prof_img).centerCrop().into(requireView().findViewById<CircleImageView>(R.id.ivProfileCard))
        GlideApp.with(this).load(artistEntity.prof_img).centerCrop().into(requireView().findViewById<CircleImageView>(R.id.ivProfileTitle))
    }

    private fun setListeners() {


        requireView().findViewById<TextView>(R.id.btFollow).setOnClickListener {
            vmArtistFS.updateFollowStatus(username)
        }

        requireView().findViewById<ImageView>(R.id.btShare).setOnClickListener {
            vmArtistFS.shareArtist(username)
        }

        requireView().findViewById<CardView>(R.id.btPlay).setOnClickListener {
            startPlayingTopSongs()
        }

        // Keeps currentPage equal to the tab the user last selected.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object: androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { currentPage = position }
        })

        // verticalOffset is 0 when fully expanded and grows negative as the header collapses, so
        // its absolute value is used.
        requireView().findViewById<AppBarLayout>(R.id.headerLayout).addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // Stops if the view is already gone when a late offset arrives.
                val collapsingToolbarLayout = view?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout) ?: return

                val coverHeight = requireView().findViewById<ImageView>(R.id.ivCover).height
                val fadeStart = coverHeight - collapsingToolbarLayout.scrimVisibleHeightTrigger
                val offset = Math.abs(verticalOffset)

                // Card fades out linearly while the offset is between the scrim trigger and the cover height
                val isOutsideFade = fadeStart + 1 > offset || coverHeight - 1 < offset
                val cardFade = if (isOutsideFade) {
                    if (offset >= coverHeight) 0F else 1F
                } else {
                    (coverHeight - offset).toFloat() / (coverHeight - fadeStart)
                }
                requireView().findViewById<ConstraintLayout>(R.id.headerInfoCard)?.alpha = cardFade

                // Reduce arrow Brightness
                val colorLevel = (255 * cardFade).roundToInt()
                val newColor = Color.argb(255, colorLevel, colorLevel, colorLevel)
                requireView().findViewById<BackAppBarItem>(R.id.btBack)?.icon?.setColorFilter(newColor)

                // Do title Fade In
                val percentage = if (offset == layout.totalScrollRange) {
                    0F
                } else if (offset >= coverHeight) {
                    (layout.totalScrollRange - offset).toFloat() / (layout.totalScrollRange - coverHeight)
                } else {
                    1F
                }

                // At percentage 1 the title sits one full height above its place and is invisible;
                // at 0 it is in place and opaque.
                requireView().findViewById<ConstraintLayout>(R.id.headerInfoTitle)?.translationY = -percentage * requireView().findViewById<ConstraintLayout>(R.id.headerInfoTitle).height
                requireView().findViewById<ConstraintLayout>(R.id.headerInfoTitle)?.alpha = 1F - percentage

            }

        })

    }

    /**
     * Tab order fixes the page indices: Overview 0, Music 1, Merchandising 2, which
     * startPlayingTopSongs and INITIAL_PAGE rely on.
     */
    private fun setUpSections() {
        context?.let {
            val pages =  FragmentPagerItems.with(it)
                .add(getString(R.string.Overview), ArtistOverview::class.java)
                .add(getString(R.string.Music), ArtistMusic::class.java)
                .add(getString(R.string.Merchandising), ArtistMercha::class.java)

            // The pages are owned by the child fragment manager, so they live inside this
            // fragment.
            adapter = FragmentStatePagerItemAdapter(childFragmentManager, pages.create())
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            requireView().findViewById<SmartTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
            // The initial page is applied only after the adapter is set, since the pager has no
            // items before that.
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = currentPage
        }

    }

    private fun startPlayingTopSongs() {
        // The event is logged with the username before any playback is attempted.
        eventManager.logEvent(TrackEvent.ARTIST_PLAY, mapOf("entity_id" to username))

        // Page 0 is the Overview section; if it is not available as an ArtistOverview, the cast
        // yields null and nothing plays.
        val currentFragment = adapter?.getPage(0)

        (currentFragment as? ArtistOverview)?.startPlayingTopSongs()
    }

}
