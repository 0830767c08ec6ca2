/*
 * Builds a screen from the guest_profile layout and, once the host activity exists, wires three
 * buttons to open the hashtag preferences, sign-in and sign-up screens through MainActivity.
 * Because of the safe cast, each click does nothing when the host activity is not a MainActivity.
 */
package com.ralrivel.monkingmeapp.old.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.launch.SignInFragment
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment
import com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsFragment

@Track(name = "User_Profile")
class GuestProfile : Fragment(), Injectable {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.guest_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListeners()
    }

    /**
     * Called from onActivityCreated, after onCreateView has returned the view, so requireView()
     * has a view to return here.
     */
    private fun setListeners() {
        // Hashtag preferences go through newFullscreenFragment, while sign-in and sign-up below
        // use newTopFullScreenFragment.
        requireView().findViewById<TextView>(R.id.btMusicalPreferences).setOnClickListener {
            (activity as? MainActivity)?.newFullscreenFragment(UpdateLikedHashtagsFragment())
        }
        requireView().findViewById<TextView>(R.id.btSignIn).setOnClickListener {
            (activity as? MainActivity)?.newTopFullScreenFragment(SignInFragment.newInstance())
        }
        requireView().findViewById<CardView>(R.id.btCreateAccount).setOnClickListener {
            (activity as? MainActivity)?.newTopFullScreenFragment(SignUpFragment.newInstance())
        }
    }


    companion object {
        val TAG = "PMM-GuestProf"

        fun newInstance(): GuestProfile {
            return GuestProfile()
        }
    }

}
