/*
 * Fragment for a search screen with two modes, chosen by the search box text: blank text shows the
 * top-content scroll view, with four lists fed by a lazily fetched SearchViewModel, and any other
 * text shows a results scroll view with songs, artists, albums and hashtags sections fed by
 * SearchOldViewModel. A query is submitted when the box loses focus with text in it. The old view
 * model's searchQuery LiveData then calls searchForContent, which builds new adapters that observe
 * the result lists. Each adapter's empty or filled callback reports to onResultsReceived, which
 * tracks empty sections in emptyLists and shows a child "nothing found" fragment once all of them
 * are empty. The injected factory must be set before onCreate, and the view must exist before any
 * listener or binding step runs.
 */
package com.ralrivel.monkingmeapp.old.app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.helper.extensions.hideKeyboard
import com.ralrivel.monkingmeapp.helper.extensions.showKeyboard
import com.ralrivel.monkingmeapp.listing.old.adapters.AlbumGridAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.ArtistGridAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.HashtagListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.libraries.NpaLinearLayoutManager
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel
import com.ralrivel.monkingmeapp.ui.search.SearchViewModel
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums.TopAlbumsListAdapter
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists.TopArtistsListAdapter
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists.TopPlaylistsListAdapter
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs.TopSongsListAdapter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track(name = "Search")
class Search : Fragment(), Injectable {

    /**
     * One value per result section; onResultsReceived compares the count of empty sections with
     * values().size (four), so a new value needs a section that reports through onResultsReceived,
     * or the no-results screen can never appear.
     */
    enum class SearchList {
        SONGS, ARTISTS, ALBUMS, HASHTAGS
    }

    /**
     * Must be injected before onCreate runs, since onCreate reads it to build viewModelOld.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the submitted query and the four result lists observed in the observe methods;
     * assigned in onCreate.
     */
    lateinit var viewModelOld: SearchOldViewModel
    /**
     * Sections whose latest report was empty; onResultsReceived keeps each value at most once, so
     * its size ranges from 0 to 4.
     */
    private var emptyLists: ArrayList<SearchList> = ArrayList()
    /**
     * Child fragment built for the latest query; while it is still null, the all-empty branch of
     * onResultsReceived shows nothing.
     */
    private var noResultsLayout: ContentNothingFound? = null
    /**
     * Fetched through Koin on first use, with no locking, so it must only be touched from the main
     * thread, as every caller here is.
     */
    private val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SearchViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so searchQuery and the result lists can be observed as
        // soon as onActivityCreated runs.
        viewModelOld = ViewModelProviders.of(this, viewModelFactory).get(SearchOldViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top content is bound as soon as the view exists, because it is the screen shown before
        // any search.
        bindObservables()
    }

    /**
     * Listeners and the initial visibility are set first, then searchQuery is observed with the
     * view's lifecycle. A value the LiveData already holds, for example after the view is rebuilt,
     * is delivered right away, so the results are rebuilt for it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListeners()
        initUI()
        viewModelOld.searchQuery.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                searchForContent(it)
            }
        })
    }

    /**
     * Focus on the search box drives the screen: gaining focus swaps the search button for the
     * clear button and opens the keyboard, and losing focus either restores the search button
     * (empty box) or submits the text.
     */
    private fun setListeners() {
        requireView().findViewById<EditText>(R.id.etSearchBox).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<RelativeLayout>(R.id.btSearch).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.btClear).visibility = View.VISIBLE
                showKeyboard()
            } else {
                if (requireView().findViewById<EditText>(R.id.etSearchBox).text.toString() == "") {
                    requireView().findViewById<RelativeLayout>(R.id.btSearch).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.btClear).visibility = View.INVISIBLE
                } else {
                    viewModelOld.search(requireView().findViewById<EditText>(R.id.etSearchBox).text.toString())
                }
                hideKeyboard()
            }
        }

        // Pressing the keyboard action only clears focus, so submitting goes through the focus
        // listener above. Returning false leaves the default action handling in place.
        requireView().findViewById<EditText>(R.id.etSearchBox).setOnEditorActionListener { _, _, _ ->
            requireView().findViewById<EditText>(R.id.etSearchBox).clearFocus()
            false
        }

        // Tapping the results area drops focus, which hides the keyboard and submits any typed
        // text.
        requireView().findViewById<LinearLayout>(R.id.resultsLayout).setOnClickListener { requireView().findViewById<EditText>(R.id.etSearchBox)?.clearFocus() }

        // Returns false so the scroll view still handles the touch and scrolls, while focus is
        // dropped as a side effect.
        requireView().findViewById<NestedScrollView>(R.id.topContent).setOnTouchListener { _, _ ->
            requireView().findViewById<EditText>(R.id.etSearchBox)?.clearFocus()
            false
        }

        // If the box has text or focus, it is emptied, then focused and unfocused at once; that
        // focus change runs the listener with an empty box, which shows the search button again
        // and hides the keyboard. Otherwise the box just takes focus to start typing.
        requireView().findViewById<RelativeLayout>(R.id.btSearch).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.etSearchBox).text.toString() != "" || requireView().findViewById<EditText>(R.id.etSearchBox).hasFocus()) {
                requireView().findViewById<EditText>(R.id.etSearchBox).text.clear()
                requireView().findViewById<EditText>(R.id.etSearchBox).requestFocus()
                requireView().findViewById<EditText>(R.id.etSearchBox).clearFocus()
            } else {
                requireView().findViewById<EditText>(R.id.etSearchBox).requestFocus()
            }
        }

        // Empties the box but keeps focus, and with the text now blank updateCurrentView switches
        // back to top content; no query is sent.
        requireView().findViewById<RelativeLayout>(R.id.btClear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etSearchBox).text.clear()
            requireView().findViewById<EditText>(R.id.etSearchBox).requestFocus()
            updateCurrentView()
        }

        // The fullscreen song list gets this fragment as its parent; if the activity is not a
        // MainActivity, the fragment is built but never shown.
        requireView().findViewById<LinearLayout>(R.id.btSeeAllSongs).setOnClickListener {
            val searchSongsFullscreen = SearchSongsFullscreen()
            searchSongsFullscreen.parent = this
            (activity as? MainActivity)?.newFullscreenFragment(searchSongsFullscreen)
        }

        // The four top-section buttons hand navigation to the Koin view model.
        requireView().findViewById<TextView>(R.id.btSeeTopArtists).setOnClickListener { viewModel.openTopArtists() }
        requireView().findViewById<TextView>(R.id.btSeeTopSongs).setOnClickListener { viewModel.openTopSongs() }
        requireView().findViewById<TextView>(R.id.btSeeTopPlaylists).setOnClickListener { viewModel.openTopPlaylists() }
        requireView().findViewById<TextView>(R.id.btSeeTopAlbums).setOnClickListener { viewModel.openTopAlbums() }
    }

    /**
     * Hides the clear button, the results and the no-results container, leaving top content as the
     * first state shown.
     */
    private fun initUI() {
        requireView().findViewById<RelativeLayout>(R.id.btClear)?.visibility = View.INVISIBLE
        requireView().findViewById<NestedScrollView>(R.id.scrollingResultsLayout)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.noResultsLayoutContainer)?.visibility = View.GONE
    }

    /**
     * Each query switches the view for the current text, builds new adapters for all four
     * sections, resets the empty-section bookkeeping and creates a no-results fragment for this
     * query string.
     */
    private fun searchForContent(query: String) {
        updateCurrentView()
        observeLists()
        emptyLists.clear()
        noResultsLayout = ContentNothingFound.newInstance(query)
    }

    /**
     * Blank text, such as "" or "   ", shows top content and makes the results invisible. Text
     * like "rock" does the reverse. INVISIBLE keeps each hidden view's layout space.
     */
    private fun updateCurrentView() {
        val value = requireView().findViewById<EditText>(R.id.etSearchBox).text.toString()
        requireView().findViewById<NestedScrollView>(R.id.topContent)?.visibility = if (value.isBlank()) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<NestedScrollView>(R.id.scrollingResultsLayout)?.visibility = if (value.isBlank()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Each observer first makes its section visible, and later hides or shows it again from its
     * empty or filled callback.
     */
    private fun observeLists() {
        observeSongs()
        observeArtists()
        observeAlbums()
        observeHashtags()
    }

    private fun observeSongs() {
        // "See all" stays disabled until the songs adapter reports a filled list.
        requireView().findViewById<LinearLayout>(R.id.btSeeAllSongs).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvSongs)?.isNestedScrollingEnabled = false
        requireView().findViewById<LinearLayout>(R.id.songsSection)?.visibility = View.VISIBLE

        val songsAdapter = SongListAdapter(
            requireView().findViewById(R.id.rvSongs),
            LinearLayoutManager(context),
            section = ScreenSection(Section.RESULT_SONGS, 0)
        ).alertOnEmptyList(
            EmptyListAlert(
                onEmptyCallback = {
                    requireView().findViewById<LinearLayout>(R.id.btSeeAllSongs)?.isEnabled = false
                    requireView().findViewById<LinearLayout>(R.id.songsSection)?.visibility = View.GONE
                    onResultsReceived(SearchList.SONGS, true)
                },
                onFilledCallback = {
                    requireView().findViewById<LinearLayout>(R.id.btSeeAllSongs)?.isEnabled = true
                    requireView().findViewById<LinearLayout>(R.id.songsSection)?.visibility = View.VISIBLE
                    onResultsReceived(SearchList.SONGS, false)
                }
            )
        )

        // If initialSongs is null, nothing is observed and songs never report, so emptyLists
        // cannot reach four and the no-results screen stays hidden.
        viewModelOld.initialSongs?.observeList(viewLifecycleOwner, songsAdapter)
    }

    private fun observeArtists() {
        requireView().findViewById<RecyclerView>(R.id.rvArtists)?.isNestedScrollingEnabled = false
        requireView().findViewById<LinearLayout>(R.id.artistsSection)?.visibility = View.VISIBLE

        // Artists scroll horizontally; the callbacks mirror the songs section, but there is no
        // "see all" button to toggle.
        val artistsAdapter = ArtistGridAdapter(
            requireView().findViewById(R.id.rvArtists),
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            section = ScreenSection(Section.RESULT_ARTISTS, 1)
        )
            .alertOnEmptyList(
                EmptyListAlert(
                    onEmptyCallback = {
                        requireView().findViewById<LinearLayout>(R.id.artistsSection)?.visibility = View.GONE
                        onResultsReceived(SearchList.ARTISTS, true)
                    },
                    onFilledCallback = {
                        requireView().findViewById<LinearLayout>(R.id.artistsSection)?.visibility = View.VISIBLE
                        onResultsReceived(SearchList.ARTISTS, false)
                    }
                )
            )

        // A null artists list likewise means this section never reports to onResultsReceived.
        viewModelOld.artists?.observeList(viewLifecycleOwner, artistsAdapter)
    }

    private fun observeAlbums() {
        requireView().findViewById<RecyclerView>(R.id.rvAlbums)?.isNestedScrollingEnabled = false
        requireView().findViewById<LinearLayout>(R.id.albumsSection)?.visibility = View.VISIBLE

        // Albums follow the same horizontal, report-on-change pattern as artists.
        val albumsAdapter = AlbumGridAdapter(
            requireView().findViewById(R.id.rvAlbums),
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            section = ScreenSection(Section.RESULT_ALBUMS, 2)
        )
            .alertOnEmptyList(
                EmptyListAlert(
                    onEmptyCallback = {
                        requireView().findViewById<LinearLayout>(R.id.albumsSection)?.visibility = View.GONE
                        onResultsReceived(SearchList.ALBUMS, true)
                    },
                    onFilledCallback = {
                        requireView().findViewById<LinearLayout>(R.id.albumsSection)?.visibility = View.VISIBLE
                        onResultsReceived(SearchList.ALBUMS, false)
                    }
                )
            )

        // A null albums list leaves this section unreported.
        viewModelOld.albums?.observeList(viewLifecycleOwner, albumsAdapter)
    }

    private fun observeHashtags() {
        requireView().findViewById<RecyclerView>(R.id.rvHashtags)?.isNestedScrollingEnabled = false
        requireView().findViewById<LinearLayout>(R.id.hashtagsSecion)?.visibility = View.VISIBLE

        // Hashtags use the same horizontal pattern; here the section is passed by position, not by
        // name.
        val albumsAdapter = HashtagListAdapter(
            requireView().findViewById(R.id.rvHashtags),
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            ScreenSection(Section.RESULT_HASHTAGS, 3)
        )
            .alertOnEmptyList(
                EmptyListAlert(
                    onEmptyCallback = {
                        requireView().findViewById<LinearLayout>(R.id.hashtagsSecion)?.visibility = View.GONE
                        onResultsReceived(SearchList.HASHTAGS, true)
                    },
                    onFilledCallback = {
                        requireView().findViewById<LinearLayout>(R.id.hashtagsSecion)?.visibility = View.VISIBLE
                        onResultsReceived(SearchList.HASHTAGS, false)
                    }
                )
            )

        // A null hashtags list leaves this section unreported.
        viewModelOld.hashtags?.observeList(viewLifecycleOwner, albumsAdapter)
    }

    /**
     * The add and remove steps keep emptyLists free of duplicates. For example, reports of songs
     * empty, artists empty, songs empty give a size of 2, not 3. Bookkeeping always happens, even
     * while top content is showing.
     */
    fun onResultsReceived(searchList: SearchList, isEmpty: Boolean) {
        if (isEmpty && !emptyLists.contains(searchList))
            emptyLists.add(searchList)
        else if (!isEmpty && emptyLists.contains(searchList))
            emptyLists.remove(searchList)

        // While top content is visible, results are not on screen, so only the bookkeeping above
        // is done.
        if (requireView().findViewById<NestedScrollView>(R.id.topContent)?.visibility == View.VISIBLE)
            return
        // The "nothing found" screen is shown only once every result list has reported empty
        when {
            emptyLists.size == SearchList.values().size -> {
                // With all four sections empty, the no-results fragment replaces whatever the
                // container held. The transaction is committed asynchronously, and the results
                // view is hidden.
                noResultsLayout?.let { layout ->
                    childFragmentManager.beginTransaction().replace(requireView().findViewById<RelativeLayout>(R.id.noResultsLayoutContainer).id, layout).commit()
                    requireView().findViewById<RelativeLayout>(R.id.noResultsLayoutContainer)?.visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.scrollingResultsLayout)?.visibility = View.GONE
                }
            }
            else -> {
                // Once any section is filled again (size drops to 3 or less), results come back
                // and the no-results container is hidden.
                requireView().findViewById<RelativeLayout>(R.id.noResultsLayoutContainer)?.visibility = View.GONE
                requireView().findViewById<NestedScrollView>(R.id.scrollingResultsLayout)?.visibility = View.VISIBLE
            }
        }
    }

    private fun bindObservables() {
        bindTopContent()
    }

    /**
     * Binds each of the four top-content lists to its own binder on the Koin view model.
     */
    private fun bindTopContent() {
        bindTopArtistsList()
        bindTopSongsList()
        bindTopPlaylistsList()
        bindTopAlbumsList()
    }

    /**
     * The adapter and layout manager are attached before binding, so the first update from the
     * binder already has a RecyclerView to draw into.
     */
    private fun bindTopArtistsList() {
        val adapter = TopArtistsListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTopArtists).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvTopArtists).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvTopArtists).layoutManager = NpaLinearLayoutManager(
            context
        )
        // Bound with the fragment's view as the owner, so updates stop when the view is
        // destroyed.
        viewModel.topArtistsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    /**
     * Same setup as top artists, for the top songs list.
     */
    private fun bindTopSongsList() {
        val adapter = TopSongsListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTopSongs).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvTopSongs).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvTopSongs).layoutManager = NpaLinearLayoutManager(
            context
        )
        viewModel.topSongsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    /**
     * Same setup as top artists, for the top playlists list.
     */
    private fun bindTopPlaylistsList() {
        val adapter = TopPlaylistsListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTopPlaylists).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvTopPlaylists).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvTopPlaylists).layoutManager = NpaLinearLayoutManager(
            context
        )
        viewModel.topPlaylistsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    /**
     * Same setup as top artists, for the top albums list.
     */
    private fun bindTopAlbumsList() {
        val adapter = TopAlbumsListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTopAlbums).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvTopAlbums).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvTopAlbums).layoutManager = NpaLinearLayoutManager(
            context
        )
        viewModel.topAlbumsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    /**
     * Clears the empty-section bookkeeping before the fragment is destroyed.
     */
    override fun onDestroy() {
        emptyLists.clear()
        super.onDestroy()
    }
}
