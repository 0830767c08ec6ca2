/*
 * Shows the logged user's profile along with several settings entries. onCreate builds a
 * ProfileViewModel from the injected factory and initialises it with the logged username from
 * UserStatusRepository. onActivityCreated then follows the view model's fetch status, observes the
 * fetched ProfileEntity to fill the name, email and avatar, and fetches again when the network
 * comes back. It then sets up the language row by API level and wires clicks for account settings,
 * hashtag preferences, language and disconnect. Disconnect opens a confirmation dialog whose left
 * action leads to signOut, which starts SignActivity, finishes the host and wipes the local
 * database.
 */
package com.ralrivel.monkingmeapp.old.app.profile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.GeneralRequests
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.RalriVelDialogActions
import com.ralrivel.monkingmeapp.old.app.RalriVelDialog
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager
import com.ralrivel.monkingmeapp.old.launch.SignActivity
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.ProfileViewModel
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsFragment

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.doAsync
import org.koin.android.ext.android.getKoin

import javax.inject.Inject

@Track(name = "User_Profile")
class Profile : MMFragment(), Injectable {

    /**
     * Used only by signOut, which clears every table on a background thread.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var userStatusRepository: UserStatusRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate; reading it earlier throws, because it is lateinit.
     */
    lateinit var vmProfile: ProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.profile, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ProfileViewModel instance comes back while the
        // fragment's ViewModel store lives.
        vmProfile = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Lifecycle order runs this before onActivityCreated, which reads
        // vmProfile.fetchingEntity.
        vmProfile.init(userStatusRepository.getActualUserStatusModel().loggedUsername)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If fetchingEntity is null, nothing is observed at all. Observers here use
        // viewLifecycleOwner, so they are bound to the view's lifetime rather than the fragment's.
        vmProfile.fetchingEntity?.fetchStatusListener(viewLifecycleOwner, object : FetchStatusListener<ProfileEntity> {
            override fun onFetching() {}

            override fun onFetched(entity: LiveData<ProfileEntity>?) {
                // Null emissions are skipped, so the screen keeps whatever it last showed.
                entity?.observe(viewLifecycleOwner, Observer {
                    if(it != null) {
                        setContent(it)
                    }
                })
            }

            override fun onRefetching(entity: LiveData<ProfileEntity>?) {}

            override fun onNoInternet() {
                // Refetch once the connection comes back
                NetworkStatus.internetAvailability.observe(viewLifecycleOwner, Observer {
                    // The value is a nullable Boolean, so comparing it with true ignores both
                    // false and null.
                    if (it == true) {
                        // doAsync moves the fetch off the main thread, where LiveData delivers its
                        // values.
                        doAsync {
                            vmProfile.fetchEntity(userStatusRepository.getActualUserStatusModel().loggedUsername)
                        }
                    }
                })
            }

            override fun onError() {}

        })

        prepareUI()
        setListeners()
    }

    internal fun setContent(profileEntity: ProfileEntity) {
        requireView().findViewById<TextView>(R.id.tvName).text = profileEntity.name
        requireView().findViewById<TextView>(R.id.tvEmail).text = if (profileEntity.email == "" || profileEntity.email == "null") "-" else profileEntity.email
        // Glide shows profile_default until the image loads. Because the request is tied to this
        // fragment, it stops with the fragment's lifecycle.
        GlideApp.with(this)
                .load(profileEntity.prof_img)
                .centerCrop()
                .placeholder(R.drawable.profile_default)
                .into(requireView().findViewById<CircleImageView>(R.id.ivProfileImage))
    }

    private fun prepareUI() {
        // Below API 24 (N), the language row shows the current language's name. From API 24 on,
        // the row and its bottom line are hidden, although the row's click listener is still set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            requireView().findViewById<TextView>(R.id.currentLanguage).text =
                context?.let {
                    it.getString(languageManager.currentLanguage.nameResource)
                }
        } else {
            requireView().findViewById<LinearLayout>(R.id.selectLanguage).visibility = View.GONE
            requireView().findViewById<View>(R.id.selectLanguageBottomLine).visibility = View.GONE
        }
    }

    private fun setListeners() {
        requireView().findViewById<LinearLayout>(R.id.profieSection).setOnClickListener {
            val settings = AccountSettings.newInstance()
            (activity as? MainActivity)?.newFullscreenFragmentWithLeftToRightAnimation(settings)
        }

        requireView().findViewById<LinearLayout>(R.id.selectMusicalPreferences).setOnClickListener {
            (activity as? MainActivity)?.newFullscreenFragment(UpdateLikedHashtagsFragment())
        }
        requireView().findViewById<LinearLayout>(R.id.selectLanguage).setOnClickListener {
            (activity as? MainActivity)?.newFullscreenFragment(SelectLanguageFragment.newInstance())
        }

        requireView().findViewById<LinearLayout>(R.id.disconnect).setOnClickListener {
            val dialog = RalriVelDialog.newInstance(
                R.mipmap.log_out_black,
                context?.getString(R.string.areYouSureYouWantToDisconnect),
                context?.getString(R.string.disconnect),
                context?.getString(R.string.cancel)
            )
            // Only the left action is handled here; the other button keeps the behaviour of
            // RalriVelDialogActions itself.
            dialog.setActions(object : RalriVelDialogActions() {
                override fun leftAction(view: View) {
                    signOut()
                }
            })
            // Uses the activity's framework fragmentManager under the tag DisconnectDialog.
            dialog.show(activity?.fragmentManager, "DisconnectDialog")
        }


    }

    /**
     * SignActivity is started before the host is finished. The unchecked cast to MainActivity
     * throws ClassCastException if the host is any other activity.
     */
    internal fun signOut() {
        val intent = Intent(activity, SignActivity::class.java)
        activity?.startActivity(intent)
        val requests = GeneralRequests()
        requests.signOut(activity as MainActivity)
        // Replaces the animation of the activity switch just started with the static_super_slow
        // animation on both sides.
        activity?.overridePendingTransition(R.anim.static_super_slow, R.anim.static_super_slow)

        activity?.finish()

        // Resets justRegistered to false on the ProfileRepo instance held in Koin's root scope.
        getKoin()._scopeRegistry.rootScope.get<ProfileRepo>().apply{ this.justRegistered = false}

        // Room refuses clearAllTables on the main thread, so it runs in the background after
        // finish has been requested.
        doAsync { appDatabase.clearAllTables() }
    }


    companion object {
        val TAG = "PMM-Profile"

        fun newInstance(): Profile {
            return Profile()
        }
    }

}
