/*
 * Shows a transparent dialog with an artist's name, follower count and picture, plus a Follow
 * button. The button updates the follow status and also downloads a song that was passed in.
 * newInstance puts the artist username and the song JSON into the arguments. onCreate reads them
 * back and initialises the view model with the username. onActivityCreated then subscribes to the
 * fetch status and to isFollowed. When the artist entity arrives, listeners are attached and the
 * content is filled. The dialog must be built with arguments, because viewModel is only assigned
 * when arguments exist.
 */
package com.ralrivel.monkingmeapp.old.app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.old.viewmodels.LikeArtistDialogViewModel

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import org.json.JSONObject

class LikeArtistDialog: FullTransparentDialogFragment(), Injectable {

    /**
     * Set by injection before onCreate uses it to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LikeArtistDialogViewModel
    private var artistUsername = ""
    /**
     * Parsed from the arguments in onCreate; while it is null, the Follow click skips the song
     * download.
     */
    private var songJSON: JSONObject? = null

    companion object {
        val TAG = "PMM-DialogLikeArt"

        val ARTIST_USERNAME = "ARTIST_USERNAME"
        val SONG_JSON = "SONG_JSON"

        /**
         * A Bundle has no JSONObject type, so the song is stored as its JSON text and parsed back
         * in onCreate.
         */
        fun setArguments(username: String, songJSON: JSONObject): Bundle {
            val bundle = Bundle()
            bundle.putString(ARTIST_USERNAME, username)
            bundle.putString(SONG_JSON, songJSON.toString())

            return bundle
        }

        /**
         * The value passed as artistId is stored under ARTIST_USERNAME and later used as the
         * username.
         */
        fun newInstance(artistId: String, songJSON: JSONObject): LikeArtistDialog {
            val dsFragment = LikeArtistDialog()

            dsFragment.arguments = setArguments(artistId, songJSON)

            return dsFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.like_artist_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            artistUsername = it.getString(ARTIST_USERNAME, "")
            songJSON = JSONObject(it.getString(SONG_JSON))

            viewModel = ViewModelProviders.of(this, viewModelFactory).get(LikeArtistDialogViewModel::class.java)
            // The view model is initialised here, so fetchingEntity and isFollowed are ready when
            // onActivityCreated subscribes to them.
            viewModel.init(artistUsername)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If fetchingEntity is null, no content is shown and the Follow button never gets a click
        // listener.
        viewModel.fetchingEntity?.let {
            it.fetchStatusListener(this@LikeArtistDialog, object: FetchStatusListener<ArtistEntity> {
                override fun onNoInternet() {}

                override fun onError() {}

                override fun onFetching() {
                    requireView().findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).setShowSkeleton(true)
                }

                // On every emission of a refetched or fetched entity, the listeners are rebound
                // and the content is refilled; setOnClickListener replaces the old handler, so
                // repeated emissions do not add extra handlers.
                override fun onRefetching(entity: LiveData<ArtistEntity>?) {
                    entity?.observe(this@LikeArtistDialog, Observer {
                        it?.let {
                            setListeners()
                            setContent(it)
                        }
                    })
                }

                override fun onFetched(entity: LiveData<ArtistEntity>?) {
                    entity?.observe(this@LikeArtistDialog, Observer {
                        it?.let {
                            setListeners()
                            setContent(it)
                        }
                    })
                }
            })
        }

        // Each value of isFollowed switches the Follow button's text and background.
        viewModel.isFollowed?.observe(this, Observer {
            it?.let {
                setFollowButtonState(it)
            }
        })

        requireView().findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).setShowSkeleton(false)

        requireView().findViewById<ImageButton>(R.id.btClose).setOnClickListener {
            dismiss()
        }
    }

    internal fun setContent(artistEntity: ArtistEntity) {
        requireView().findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimation()

        requireView().findViewById<TextView>(R.id.tvName).text = artistEntity.name
        // getQuantityString picks the plural form from n_likes and also puts the number into the
        // text; for example, 1 selects the singular form showing 1.
        requireView().findViewById<TextView>(R.id.tvNumFollowers).text = resources.getQuantityString(R.plurals.followers_with_num, artistEntity.n_likes, artistEntity.n_likes)
        context?.let {
            GlideApp.with(it)
                .load(artistEntity.prof_img)
                .centerCrop()
                .into(requireView().findViewById<CircleImageView>(R.id.ivProfile))
        }

        // Posting false makes the isFollowed observer show the Follow look; postValue delivers it
        // later on the main thread, not right away.
        viewModel.isFollowed?.postValue(false)
    }

    internal fun setListeners() {
        // On click, the follow status is updated for the username. If the host is MainActivity and
        // the song was parsed, the song is downloaded. Then the dialog closes. Because of the as?
        // cast, any other host activity silently skips the download.
        requireView().findViewById<Button>(R.id.btFollow).setOnClickListener {
            viewModel.updateFollowStatus(artistUsername)

            (activity as? MainActivity)?.let {
                songJSON?.let { song ->
                    SongMethods().downloadSong(it, it.musicService, song, it.songRepository)
                }
            }

            dismiss()
        }
    }

    /**
     * true shows the Followed text and background; false shows the Follow text and background.
     */
    private fun setFollowButtonState(isFollowed: Boolean) {
        if (isFollowed) {
            requireView().findViewById<Button>(R.id.btFollow).text = getString(R.string.Followed)
            requireView().findViewById<Button>(R.id.btFollow).background = resources.getDrawable(R.drawable.followed_button_background)
        } else {
            requireView().findViewById<Button>(R.id.btFollow).text = getString(R.string.Follow)
            requireView().findViewById<Button>(R.id.btFollow).background = resources.getDrawable(R.drawable.follow_button_background)
        }
    }
}
