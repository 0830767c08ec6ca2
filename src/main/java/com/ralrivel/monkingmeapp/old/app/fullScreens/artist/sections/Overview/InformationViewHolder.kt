/*
 * Shows an artist's social links, website and bio in one overview row, and hides the whole row
 * when none of them has a value. The holder gets the activity-scoped FullscreenArtistViewModel
 * while it is being built, after the application component injects the factory. bind waits for the
 * view model's fetchingEntity to report a fetched result, then observes that artist and passes
 * each non-null value to setContent. setContent sets the row's visibility first, then passes each
 * link and its button to bindSocialNetwork, which either shows the button and opens the link or
 * hides the button.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import ayar.oktay.advancedtextview.AdvancedTextView

import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

class InformationViewHolder(itemView: View): BaseOverviewViewHolder(itemView) {

    /**
     * Set by appComponent.inject(this) in init, and it must be set before the view model lookup
     * below reads it, or reading the lateinit throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var activity: FragmentActivity? = null
    private var viewModel:FullscreenArtistViewModel? = null

    init {
        // If the view's context is not a FragmentActivity, activity and viewModel stay null, so
        // bind and the link buttons do nothing.
        activity = (itemView.context as? FragmentActivity)
        activity?.let {
            (it.application as? ApplicationClass) // inject with Dagger2
                    ?.appComponent?.inject(this)

            // Scoping to the activity gives every overview holder in that activity the same view
            // model instance, so all sections read one loaded artist.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun bind() {
        viewModel?.fetchingEntity?.let {
            it.fetchStatusListener(
                    this,
                    object: FetchStatusListener<ArtistEntity> {
                        override fun onFetching() {}
                        override fun onRefetching(newEntity: LiveData<ArtistEntity>?) {}
                        override fun onError() {}
                        override fun onNoInternet() {}
                        override fun onFetched(fetchedEntity: LiveData<ArtistEntity>?) {
                            // This holder is the lifecycle owner, so LiveData sends it artist
                            // updates only while that lifecycle is active.
                            fetchedEntity?.observe(this@InformationViewHolder, Observer {
                                it?.let { setContent(it) }
                            })
                        }
                    }
            )
        }
    }

    /**
     * A link counts as present only when it is non-empty and not the literal text "null". For
     * example, instagram_link = "null", the other links empty and bio = "" make the row GONE.
     */
    fun setContent(artist: ArtistEntity) {
        // если есть хоть один линк, то показываем контент
        if ((artist.instagram_link.isNotEmpty() && artist.instagram_link != "null") ||
                (artist.twitter_link.isNotEmpty() && artist.twitter_link != "null") ||
                (artist.youtube_link.isNotEmpty() && artist.youtube_link != "null") ||
                (artist.facebook_link.isNotEmpty() && artist.facebook_link != "null") ||
                (artist.website.isNotEmpty() && artist.website != "null") ||
                (artist.bio.isNotEmpty())
        ) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }

        bindSocialNetwork(artist.instagram_link, itemView.findViewById(R.id.btInstagram))
        bindSocialNetwork(artist.twitter_link, itemView.findViewById(R.id.btTwitter))
        bindSocialNetwork(artist.youtube_link, itemView.findViewById(R.id.btYoutube))
        bindSocialNetwork(artist.facebook_link, itemView.findViewById(R.id.btFacebook))

        // The website string is both the button's label and the address it opens.
        itemView.findViewById<TextView>(R.id.btWebpage).text = artist.website
        bindSocialNetwork(artist.website, itemView.findViewById(R.id.btWebpage))

        // The bio view is hidden when the bio is empty; otherwise its text and the manrope_medium
        // font are set on each call.
        if (artist.bio.isNotEmpty()) {
            itemView.findViewById<AdvancedTextView>(R.id.tvBio).visibility = View.VISIBLE
            itemView.findViewById<AdvancedTextView>(R.id.tvBio).text = artist.bio
            itemView.findViewById<AdvancedTextView>(R.id.tvBio).typeface = ResourcesCompat.getFont(itemView.context, R.font.manrope_medium)
        } else {
            itemView.findViewById<AdvancedTextView>(R.id.tvBio).visibility = View.GONE
        }
    }

    private fun bindSocialNetwork(link: String, button: View) {
        if (link.isNotEmpty() && link != "null") {
            button.visibility = View.VISIBLE

            // Listener
            button.setOnClickListener {
                // ACTION_VIEW with the parsed URI lets the system pick an app that handles the
                // link. The lambda captures this call's link, so a later rebind replaces the
                // target.
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        } else {
            button.visibility = View.GONE
        }
    }
}
